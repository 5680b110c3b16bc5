package app.core;

/**
 * The variant of an AES-CMAC key, which AesCmacConfig.convertPrefixType picks by output prefix
 * type (a RAW prefix type gives NO_PREFIX); the four constants compare by identity.
 */
public final class AesCmacVariant {
    public static final AesCmacVariant TINK = new AesCmacVariant();
    public static final AesCmacVariant LEGACY = new AesCmacVariant();
    public static final AesCmacVariant NO_PREFIX = new AesCmacVariant();
    public static final AesCmacVariant CRUNCHY = new AesCmacVariant();

    private AesCmacVariant() {
    }
}
