/*
 * Declares a transformation from an int and input bytes to bytes that may throw a checked
 * exception.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transformBytes(int i, byte[] data) throws GeneralSecurityException;
}
