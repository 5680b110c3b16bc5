/*
 * Registers a key wrapper and an IndexedKeyManager with KeyRegistry when the class is first
 * loaded; the key manager is registered only while LoggerState.initialized is false.
 */
package app.core;

import java.security.GeneralSecurityException;

public abstract class CryptoConfigInit {
    public static final int INITIALIZED;

    static {
        INITIALIZED = 0;
        new IndexedKeyManager(9);
        int configNameFieldNumber = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            KeyRegistry.registerWrapper(WrapperHolder.WRAPPER);
            if (!LoggerState.initialized.get()) {
                KeyRegistry.registerKeyManager(new IndexedKeyManager(9), true);
            }
        } catch (GeneralSecurityException e) {
            // A GeneralSecurityException from either registration makes the class fail to
            // initialize.
            throw new ExceptionInInitializerError(e);
        }
    }
}
