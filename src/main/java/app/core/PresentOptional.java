/*
 * Optional variant that always holds a value: get returns it, isPresent is true, and equality,
 * hashing and text all delegate to that value.
 */
package app.core;

public final class PresentOptional extends BaseOptional {
    /**
     * Must be non-null, because equals, hashCode and toString all dereference it.
     */
    public final Object value;

    public PresentOptional(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another PresentOptional can be equal; any other object, including other
        // BaseOptional kinds, yields false.
        if (obj instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value.toString() + ")";
    }
}
