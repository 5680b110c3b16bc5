package app.core;

/**
 * The variant of an AES-CMAC key, which AesCmacConfig.convertPrefixType picks by output prefix
 * type; the four constants compare by identity.
 */
public final class g9 {
    public static final g9 IlI1lI = new g9();
    public static final g9 Il1IlI = new g9();
    public static final g9 l1IlIl = new g9();
    public static final g9 lI1IlI = new g9();

    private g9() {
    }
}
