/*
 * Holds a Kotlin-style result value: either the success object itself or a Result.Failure that
 * wraps an exception. equals and hashCode delegate to that value, and toString shows the Failure's
 * own text or Success(value).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.Result.Failure;

public final class Result2 implements Serializable {
    public static final int VERSION = 0;
    public final Object value;

    public Result2(Object obj) {
        this.value = obj;
    }

    /**
     * Wraps the object as given, with no check that it is not a Failure.
     */
    public static final Result2 success(Object obj) {
        return new Result2(obj);
    }

    /**
     * Takes the raw value rather than a Result2 and returns the exception only when that value is
     * a Failure.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Result2 && Intrinsics.areEqual(this.value, ((Result2) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, so a null success equals another null success and hashes the
        // same.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        StringBuilder sb2 = new StringBuilder("Success(");
        sb2.append(obj);
        sb2.append(")");
        return sb2.toString();
    }
}
