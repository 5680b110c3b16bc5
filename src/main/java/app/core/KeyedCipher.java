/*
 * A ChaCha-based cipher set up from a 32-byte key, an int nonce and a starting counter.
 */
package app.core;

import java.security.InvalidKeyException;

public final class KeyedCipher extends ChaChaBase {

    public final int counter;

    public KeyedCipher(final byte[] key, final int nonce, final int counter)
            throws InvalidKeyException {
        super();
        this.counter = counter;
        // Any other key length is rejected before key and nonce are set.
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = ChaChaCore.toIntArray(key);
        this.nonce = nonce;
    }

}
