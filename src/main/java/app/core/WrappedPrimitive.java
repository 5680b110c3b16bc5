package app.core;

/**
 * The CryptoPrimitive PrimitiveSetWrapper builds once every entry of its set is checked.
 */
public final class WrappedPrimitive implements CryptoPrimitive {
}
