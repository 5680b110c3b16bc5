package app.core;

/**
 * One named flag a FlagFactory created, with its default value.
 */
public final class Flag {
    public final FlagFactory factory;
    public final String name;
    public final Object defaultValue;

    public Flag(FlagFactory factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
