package app.core;

import java.io.IOException;

/**
 * Where an object encoder writes its fields, each under its descriptor. ProtobufWriter writes them
 * in the protobuf wire format.
 */
public interface EncodingContext {
    EncodingContext encodeLong(FieldDescriptor2 descriptor, long value) throws IOException;

    EncodingContext encodeInt(FieldDescriptor2 descriptor, int value) throws IOException;

    EncodingContext encodeObject(FieldDescriptor2 descriptor, Object value) throws IOException;
}
