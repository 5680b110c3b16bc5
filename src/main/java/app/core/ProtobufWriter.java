/*
 * Serializes values into protocol-buffer wire format on the current output stream, taking each
 * field's number and integer encoding from the ProtobufConfig on its descriptor. encodeValue picks
 * a path by runtime type. Strings, byte arrays, floating values and numbers are written inline,
 * collections repeat the field once per element, and maps write each entry as a nested message.
 * Other objects go to a registered encoder, an object value encoder, the Versioned or Enum int
 * path, or the fallback encoder. Nested messages are encoded twice: first into a counting stream
 * to learn their length, then for real.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements EncodingContext {
    /**
     * Not final, because encodeNestedMessage points it at a counting stream during its measuring
     * pass and then restores it.
     */
    public OutputStream output;
    public final Encoder fallbackEncoder;
    /**
     * Encoders looked up by an object's exact class; on a hit the object is written as a
     * length-prefixed nested message.
     */
    public final Map encoders;
    /**
     * Looked up by exact class only after encoders misses; on a hit the encoder is called with
     * encoderContext instead of being wrapped by this class.
     */
    public final Map objectEncoders;
    /**
     * A single shared context; encodeValue overwrites its nested, field and skipDefault fields
     * just before each object value encoder call.
     */
    public final ValueEncoderContext encoderContext = new ValueEncoderContext(this, 3);

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Descriptors numbered 1 and 2, named key and value.
     */
    public static final FieldDescriptor2 KEY_DESCRIPTOR = ContinuationUtils.enqueueAndReturnEncoded(1, SignMode.DEFAULT, FieldDescriptor2.createOptions("key"));
    public static final FieldDescriptor2 VALUE_DESCRIPTOR = ContinuationUtils.enqueueAndReturnEncoded(2, SignMode.DEFAULT, FieldDescriptor2.createOptions("value"));
    public static final MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(1);

    public ProtobufWriter(ByteArrayOutputStream out, Map encoders, Map objectEncoders, Encoder fallbackEncoder) {
        this.output = out;
        this.encoders = encoders;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Returns the tag stored in the descriptor's ProtobufConfig; a descriptor without one throws
     * MissingConfigException instead of falling back to some default number.
     */
    public static int getFieldNumber(FieldDescriptor2 wrappedDescriptor) {
        ProtobufConfig attr = (ProtobufConfig) wrappedDescriptor.getProperty(ProtobufConfig.class);
        if (attr != null) {
            return ((ProtobufConfigImpl) attr).tag;
        } else {
            throw new MissingConfigException("Field has no @Protobuf config");
        }
    }

    @Override
    public final EncodingContext encodeLong(FieldDescriptor2 descriptor, long value) throws IOException {
        // skipDefault is true here, so a value of 0 writes nothing.
        encodeLongField(descriptor, value, true);
        return this;
    }

    @Override
    public final EncodingContext encodeInt(FieldDescriptor2 descriptor, int value) throws IOException {
        // Same as encodeLong: an int of 0 writes no bytes.
        encodeIntField(descriptor, value, true);
        return this;
    }

    /**
     * Writes an unsigned base-128 varint, lowest 7 bits first, setting bit 0x80 on every byte
     * except the last. For 300, bits above 127 are present, so 44 | 128 = 0xAC is written; 2
     * remains and is written as 0x02. Because the shift is unsigned, a negative int ends after
     * five bytes.
     */
    public final void writeVarint32(int val) throws IOException {
        while ((val & -128) != 0L) {
            output.write((val & 127) | 128);
            val >>>= 7;
        }
        output.write(val & 127);
    }

    /**
     * Uses the same scheme for a long, so a negative value takes ten bytes, and 0 still writes a
     * single 0x00 byte.
     */
    public final void writeVarint(long val) throws IOException {
        while ((val & -128) != 0L) {
            output.write((int) (val & 127) | 128);
            val >>>= 7;
        }
        output.write((int) (val & 127));
    }

    @Override
    public final EncodingContext encodeObject(FieldDescriptor2 descriptor, Object value) throws IOException {
        encodeValue(descriptor, value, true);
        return this;
    }

    /**
     * Writes a 64-bit field unless skipDefault is set and the value is 0. Encoding ordinal 0
     * writes a plain varint, 1 a zigzag varint, and 2 eight little-endian bytes with wire type 1.
     * Any other ordinal writes no bytes, not even the tag.
     */
    public final void encodeLongField(FieldDescriptor2 descriptor, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0L) {
            ProtobufConfig attr = (ProtobufConfig) descriptor.getProperty(ProtobufConfig.class);
            if (attr != null) {
                ProtobufConfigImpl config = (ProtobufConfigImpl) attr;
                int fieldNumber = config.tag;
                switch (config.encoding.ordinal()) {
                    case 0:
                        writeVarint32(fieldNumber << 3);
                        writeVarint(value);
                        break;
                    case 1:
                        // zigzag encoding
                        writeVarint32(fieldNumber << 3);
                        // Zigzag folds the sign into small numbers: 0 becomes 0, -1 becomes 1, 1
                        // becomes 2 and -2 becomes 3, so small negatives stay short.
                        writeVarint((value << 1) ^ (value >> 63));
                        break;
                    case 2:
                        writeVarint32((fieldNumber << 3) | 1);
                        output.write(ByteBuffer
                                .allocate(8)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putLong(value)
                                .array());
                        break;
                }
            } else {
                throw new MissingConfigException("Field has no @Protobuf config");
            }
        }
    }

    /**
     * The 32-bit counterpart of encodeLongField, with the same skip rule and ordinals; the fixed
     * case uses wire type 5 and four bytes.
     */
    public final void encodeIntField(FieldDescriptor2 descriptor, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            ProtobufConfig attr = (ProtobufConfig) descriptor.getProperty(ProtobufConfig.class);
            if (attr != null) {
                ProtobufConfigImpl config = (ProtobufConfigImpl) attr;
                int fieldNumber = config.tag;
                switch (config.encoding.ordinal()) {
                    case 0:
                        writeVarint32(fieldNumber << 3);
                        writeVarint32(value);
                        break;
                    case 1:
                        // zigzag encoding
                        writeVarint32(fieldNumber << 3);
                        // The arithmetic shift by 31 spreads the sign bit, so -1 becomes 1 and 1
                        // becomes 2, as in the 64-bit case.
                        writeVarint32((value << 1) ^ (value >> 31));
                        break;
                    case 2:
                        writeVarint32((fieldNumber << 3) | 5);
                        output.write(ByteBuffer
                                .allocate(4)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putInt(value)
                                .array());
                        break;
                }
            } else {
                throw new MissingConfigException("Field has no @Protobuf config");
            }
        }
    }

    /**
     * Writes the value as a length-delimited field with wire type 2. The encoder runs twice, so it
     * must produce the same bytes both times, or the length prefix will not match the body that
     * follows.
     */
    public final void encodeNestedMessage(Encoder encoder,
            FieldDescriptor2 descriptor,
            Object value,
            boolean skipDefault) throws IOException {
        long size;
        // First pass only measures the encoded length of the nested message.
        try (CountingOutputStream countingStream = new CountingOutputStream(3)) {
            OutputStream temp = output;
            // All nested writes, including those of deeper nested messages, go through output, so
            // swapping it here captures the full size.
            output = countingStream;

            try {
                encoder.encode(value, this);
            } finally {
                // Restored in finally, so an exception from the encoder does not leave the writer
                // pointing at the counter.
                output = temp;
            }

            size = countingStream.count;
        }
        // When skipDefault is set, a message that encodes to zero bytes is left out entirely.
        if (!skipDefault || size != 0) {
            int fieldNumber = getFieldNumber(descriptor);
            writeVarint32((fieldNumber << 3) | 2);
            writeVarint(size);
            encoder.encode(value, this);
        }
    }

    public final void encodeValue(FieldDescriptor2 descriptor, Object object, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (object != null) {
            if (object instanceof CharSequence) {
                CharSequence string = (CharSequence) object;
                // The length prefix counts UTF-8 bytes, not chars: an é is one char but gives a
                // length of 2.
                if (!skipDefault || string.length() != 0) {
                    int fieldNumber = getFieldNumber(descriptor);
                    writeVarint32((fieldNumber << 3) | 2);
                    byte[] bytes = string.toString().getBytes(UTF_8);
                    writeVarint32(bytes.length);
                    output.write(bytes);
                }
            } else if (object instanceof Collection) {
                // Each element is written as its own field under the same number with skipDefault
                // false, so zero or empty elements are kept, while an empty collection writes
                // nothing.
                Collection values = (Collection) object;
                Iterator it = values.iterator();

                while (it.hasNext()) {
                    Object value = it.next();
                    encodeValue(descriptor, value, false);
                }
            } else if (object instanceof Map) {
                // Each entry becomes a nested message built by mapEntryEncoder with skipDefault
                // false, so the tag and length are written even when the entry encodes to nothing.
                Map values = (Map) object;
                Set<Map.Entry> set = values.entrySet();
                Iterator<Map.Entry> it = set.iterator();

                while (it.hasNext()) {
                    Map.Entry entry = it.next();
                    encodeNestedMessage(mapEntryEncoder, descriptor, entry, false);
                }
            } else {
                double floatValue;
                if (object instanceof Double) {
                    floatValue = ((Double) object).doubleValue();
                    // The != test treats -0.0 as equal to 0.0, so negative zero is skipped too,
                    // while NaN is always written.
                    if (!skipDefault || floatValue != (double) 0.0F) {
                        int fieldNumber = getFieldNumber(descriptor);
                        writeVarint32((fieldNumber << 3) | 1);
                        output.write(ByteBuffer
                                .allocate(8)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putDouble(floatValue)
                                .array());
                    }
                } else if (object instanceof Float) {
                    // Widened to double for the zero test, then narrowed back exactly before being
                    // written as four bytes with wire type 5.
                    floatValue = ((Float) object).doubleValue();
                    if (!skipDefault || floatValue != (double) 0.0F) {
                        int fieldNumber = getFieldNumber(descriptor);
                        writeVarint32((fieldNumber << 3) | 5);
                        output.write(ByteBuffer
                                .allocate(4)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putFloat((float) floatValue)
                                .array());
                    }
                } else if (object instanceof Number) {
                    // Any other Number, such as Integer or Short, goes through longValue and the
                    // 64-bit path, so the config encoding applies to it as a long.
                    long longValue = ((Number) object).longValue();
                    encodeLongField(descriptor, longValue, skipDefault);
                } else if (object instanceof Boolean) {
                    // true becomes 1 and false becomes 0, so false is skipped whenever skipDefault
                    // is set.
                    int intValue = (Boolean) object ? 1 : 0;
                    encodeIntField(descriptor, intValue, skipDefault);
                } else if (object instanceof byte[]) {
                    byte[] bytes = (byte[]) object;
                    if (skipDefault && bytes.length == 0) {
                        return;
                    }

                    int fieldNumber = getFieldNumber(descriptor);
                    writeVarint32((fieldNumber << 3) | 2);
                    writeVarint32(bytes.length);
                    output.write(bytes);
                } else {
                    Class clazz = object.getClass();
                    // Lookups use the exact runtime class, so a subclass of a registered type does
                    // not match.
                    Encoder encoder = (Encoder) encoders.get(clazz);
                    if (encoder != null) {
                        encodeNestedMessage(encoder, descriptor, object, skipDefault);
                    } else {
                        clazz = object.getClass();
                        ExtendedMarker marker = (ObjectValueEncoder) objectEncoders.get(clazz);
                        if (marker != null) {
                            // Resets the shared context for this call, since the values from the
                            // previous call would otherwise carry over.
                            encoderContext.nested = false;
                            encoderContext.field = descriptor;
                            encoderContext.skipDefault = skipDefault;
                            marker.accept(object, encoderContext);
                        } else if (object instanceof Versioned) {
                            // The Versioned and Enum paths pass true for skipDefault whatever the
                            // argument is, so version 0 or an enum's first constant is never
                            // written.
                            int version = ((Versioned) object).getVersion();
                            encodeIntField(descriptor, version, true);
                        } else if (object instanceof Enum) {
                            int index = ((Enum) object).ordinal();
                            encodeIntField(descriptor, index, true);
                        } else {
                            // Anything left unmatched is written as a nested message by the
                            // fallback encoder.
                            encodeNestedMessage(fallbackEncoder, descriptor, object, skipDefault);
                        }
                    }
                }
            }

        }
    }
}
