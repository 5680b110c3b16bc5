package app.core;

/**
 * The registry configuration message; only the field number of its config name is read.
 */
public final class RegistryConfigMessage {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private RegistryConfigMessage() {
    }
}
