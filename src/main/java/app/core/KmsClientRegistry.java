package app.core;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList<KmsClient> registry = new CopyOnWriteArrayList<>();

    public static KmsClient getClient(String str) throws GeneralSecurityException {
        for (KmsClient kmsClient : registry) {
            // Every registered client is cast to KeystoreKmsClient; any other type throws
            // ClassCastException.
            KeystoreKmsClient keystoreClient = (KeystoreKmsClient) kmsClient;
            synchronized (keystoreClient) {
                String str2 = keystoreClient.uri;
                boolean z = true;
                if (str2 == null || !str2.equals(str)) {
                    if (keystoreClient.uri != null || !str.toLowerCase(Locale.US).startsWith("android-keystore://")) {
                        z = false;
                    }
                }
                if (z) {
                    return kmsClient;
                }
            }
        }
        throw new GeneralSecurityException(StringHelper.concat("No KMS client does support: ", str));
    }
}
