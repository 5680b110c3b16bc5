package app.core;

/**
 * The single-value context ProtobufWriter hands to an ObjectValueEncoder: the field being written
 * and whether default values are skipped, set again before every use.
 */
public final class ValueEncoderContext {
    public boolean nested = false;
    public boolean skipDefault = false;
    public FieldDescriptor2 field;
    public final ProtobufWriter writer;
    public final int mode;

    public ValueEncoderContext(ProtobufWriter writer, int mode) {
        this.writer = writer;
        this.mode = mode;
    }
}
