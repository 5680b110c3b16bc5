package app.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Creates a JCA engine for an algorithm, from the given provider or, when it is null, from the
 * first registered provider that supports it.
 */
public interface Presenter {
    Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
