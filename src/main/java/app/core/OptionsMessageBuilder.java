package app.core;

/**
 * The builder OptionsMessage hands out for NEW_BUILDER, built with its kind and owner.
 */
public final class OptionsMessageBuilder {
    public final int kind;
    public final Object owner;

    public OptionsMessageBuilder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
