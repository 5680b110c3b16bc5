package app.core;

/**
 * The KMS client of the Android keystore. uri is the one key URI it is bound to; a client without
 * one serves every "android-keystore://" URI.
 */
public final class KeystoreKmsClient implements KmsClient {
    public final String uri;

    public KeystoreKmsClient(String uri) {
        this.uri = uri;
    }
}
