package app.core;

/**
 * Encodes a value of a registered class as a single value, through ProtobufWriter's shared
 * ValueEncoderContext.
 */
public interface ObjectValueEncoder extends ExtendedMarker {
}
