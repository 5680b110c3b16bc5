package app.core;

/**
 * The primitive PrimitiveSetWrapper takes in and hands out; each entry of its set holds one.
 */
public interface CryptoPrimitive {
}
