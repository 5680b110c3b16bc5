package app.core;

/**
 * Builds an object's description as its simple class name followed by its named values, e.g.
 * KeyFeaturePair{key=..., feature=...}; add adds one value under its name.
 */
public final class ToStringHelper {
    private final StringBuilder builder;
    private boolean empty = true;

    public ToStringHelper(Object instance) {
        this.builder = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    public final ToStringHelper add(Object value, String name) {
        if (!empty) {
            builder.append(", ");
        }
        empty = false;
        builder.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString() + '}';
    }
}
