/*
 * Pairs the given key class with the fixed OutputPrefixKey class as its primitive class.
 */
package app.core;

public final class ClassPair {
    public final Class keyClass;
    public final Class primitiveClass;

    public ClassPair(Class keyClass) {
        this.keyClass = keyClass;
        this.primitiveClass = OutputPrefixKey.class;
    }

}
