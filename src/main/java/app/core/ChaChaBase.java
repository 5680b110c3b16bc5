package app.core;

/**
 * Base of a ChaCha cipher keyed once: key holds the 32-byte key as eight little-endian words,
 * nonce the nonce a subclass was given.
 */
public abstract class ChaChaBase {
    public int[] key;
    public int nonce;
}
