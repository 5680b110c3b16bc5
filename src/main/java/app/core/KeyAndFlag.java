/*
 * Pairs a Firebase Qualified key with a boolean as a value object, and both equals and hashCode
 * use both fields.
 */
package app.core;

import com.google.firebase.components.Qualified;

public final class KeyAndFlag {
    public final boolean flag;
    public final Qualified key;

    public KeyAndFlag(Qualified keyReference, boolean flag) {
        this.key = keyReference;
        this.flag = flag;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof KeyAndFlag) && ((KeyAndFlag) obj).key.equals(this.key) && ((KeyAndFlag) obj).flag == this.flag;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags of one key
        // hash differently; a null key throws NullPointerException here and in equals.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.flag).hashCode();
    }
}
