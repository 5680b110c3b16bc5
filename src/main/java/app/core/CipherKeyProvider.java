/*
 * Looks up key material by alias, possibly throwing security errors.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface CipherKeyProvider {

    Object lookupKey(String alias) throws GeneralSecurityException;
}
