package app.core;

/**
 * Base of a ChaCha cipher keyed once: IlI1lI holds the 32-byte key as eight little-endian words,
 * Il1lIl the nonce a subclass was given.
 */
public abstract class c41 {
    public int[] IlI1lI;
    public int Il1lIl;
}
