package app.core;

/**
 * The primitive wrapper CryptoConfigInit registers; WRAPPER is its one shared instance.
 */
public final class WrapperHolder {
    public static final WrapperHolder WRAPPER = new WrapperHolder();

    private WrapperHolder() {
    }
}
