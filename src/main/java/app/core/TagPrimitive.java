package app.core;

import java.security.GeneralSecurityException;

/**
 * A message authentication primitive: computes a tag over data and verifies a tag against data.
 */
public interface TagPrimitive {
    byte[] computeTag(byte[] data) throws GeneralSecurityException;

    void verify(byte[] tag, byte[] data) throws GeneralSecurityException;
}
