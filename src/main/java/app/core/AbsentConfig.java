package app.core;

/**
 * The optional that holds no value (an absent flag-overrides source or result).
 */
public final class AbsentConfig extends BaseOptional {
    public static final AbsentConfig INSTANCE = new AbsentConfig();

    private AbsentConfig() {
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
