package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;

/**
 * Base of the generated messages of the fuller runtime: a lite message that can also be parsed from
 * its wire encoding, keeping the fields it does not know, and printed as text.
 */
public abstract class MessageField extends GeneratedMessageLite {
    public static final int GET_PARSER = 7;

    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_START_GROUP = 3;
    private static final int WIRETYPE_END_GROUP = 4;
    private static final int WIRETYPE_FIXED32 = 5;

    // The fields the parse met that this message does not declare; null when there were none.
    public UnknownFieldSetLite unknownFields;

    public final MessageField getDefaultInstanceForType() {
        return (MessageField) dynamicMethod(null, GET_DEFAULT_INSTANCE);
    }

    // Calls a generated accessor; failures of the call come back unchecked.
    public static Object invokeGetter(Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /**
     * Parses bytes into a new message of defaultInstance's type. A field is found through the message's
     * NAME_FIELD_NUMBER constant and its field name_ (KEY_SIZE gives keySize_); fields the message does
     * not declare, or that come with another wire type, are skipped.
     */
    protected static MessageField parseMessage(MessageField defaultInstance, ByteArrayChecks bytes, ParseRegistry registry) throws ProtocolParseException {
        byte[] data = new byte[bytes.size()];
        bytes.copyToInternal(0, 0, data.length, data);
        return parseMessage(defaultInstance, new WireReader(data, 0, data.length), registry);
    }

    private static MessageField parseMessage(GeneratedMessageLite defaultInstance, WireReader reader, ParseRegistry registry) throws ProtocolParseException {
        MessageField message = (MessageField) defaultInstance.dynamicMethod(null, NEW_MUTABLE_INSTANCE);
        while (!reader.isAtEnd()) {
            int tag = reader.readTag();
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            Field field = fieldFor(message.getClass(), fieldNumber);
            if (field == null || !readField(message, field, wireType, reader, registry)) {
                Object unknown = reader.readUnknown(tag);
                if (unknown != null) {
                    if (message.unknownFields == null) {
                        message.unknownFields = new UnknownFieldSetLite();
                    }
                    message.unknownFields.add(tag, unknown);
                }
            }
        }
        return message;
    }

    // Reads the value of field into message; false when the field's type does not go with wireType.
    private static boolean readField(MessageField message, Field field, int wireType, WireReader reader, ParseRegistry registry) throws ProtocolParseException {
        Class<?> type = field.getType();
        Object value;
        if (wireType == WIRETYPE_VARINT && type == int.class) {
            value = (int) reader.readVarint();
        } else if (wireType == WIRETYPE_VARINT && type == long.class) {
            value = reader.readVarint();
        } else if (wireType == WIRETYPE_VARINT && type == boolean.class) {
            value = reader.readVarint() != 0;
        } else if (wireType == WIRETYPE_LENGTH_DELIMITED && type.isAssignableFrom(ArrayBackedByteString.class)) {
            byte[] read = reader.readBytes();
            value = read.length == 0 ? ByteArrayChecks.EMPTY : new ArrayBackedByteString(read);
        } else if (wireType == WIRETYPE_LENGTH_DELIMITED && type == String.class) {
            value = new String(reader.readBytes(), Charset.forName("UTF-8"));
        } else if (wireType == WIRETYPE_LENGTH_DELIMITED && MessageField.class.isAssignableFrom(type)) {
            byte[] nested = reader.readBytes();
            GeneratedMessageLite nestedDefault = defaultInstanceOf(type.asSubclass(GeneratedMessageLite.class));
            value = parseMessage(nestedDefault, new WireReader(nested, 0, nested.length), registry);
        } else {
            return false;
        }
        try {
            field.setAccessible(true);
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    // The instance field that holds the field with this number, or null if the message has none.
    private static Field fieldFor(Class<?> messageClass, int fieldNumber) {
        for (Field constant : messageClass.getDeclaredFields()) {
            String name = constant.getName();
            if (!Modifier.isStatic(constant.getModifiers()) || constant.getType() != int.class || !name.endsWith("_FIELD_NUMBER")) {
                continue;
            }
            try {
                constant.setAccessible(true);
                if (constant.getInt(null) != fieldNumber) {
                    continue;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            StringBuilder fieldName = new StringBuilder();
            boolean upper = false;
            for (char ch : name.substring(0, name.length() - "_FIELD_NUMBER".length()).toCharArray()) {
                if (ch == '_') {
                    upper = true;
                } else {
                    fieldName.append(upper ? ch : Character.toLowerCase(ch));
                    upper = false;
                }
            }
            fieldName.append('_');
            try {
                return messageClass.getDeclaredField(fieldName.toString());
            } catch (NoSuchFieldException e) {
                return null;
            }
        }
        return null;
    }

    /** Reads tags, varints and length-delimited runs from a part of an array. */
    private static final class WireReader {
        private final byte[] data;
        private final int end;
        private int position;

        WireReader(byte[] data, int offset, int length) {
            this.data = data;
            this.position = offset;
            this.end = offset + length;
        }

        boolean isAtEnd() {
            return position >= end;
        }

        int readTag() throws ProtocolParseException {
            int tag = (int) readVarint();
            if ((tag >>> 3) == 0) {
                throw new ProtocolParseException("Protocol message contained an invalid tag (zero).");
            }
            return tag;
        }

        long readVarint() throws ProtocolParseException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = readByte();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new ProtocolParseException("CodedInputStream encountered a malformed varint.");
        }

        byte[] readBytes() throws ProtocolParseException {
            int length = (int) readVarint();
            if (length < 0) {
                throw new ProtocolParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            }
            skip(length);
            byte[] result = new byte[length];
            System.arraycopy(data, position - length, result, 0, length);
            return result;
        }

        // Reads the value of a field the message does not know; a group is skipped and gives null.
        Object readUnknown(int tag) throws ProtocolParseException {
            switch (tag & 7) {
                case WIRETYPE_VARINT:
                    return readVarint();
                case WIRETYPE_FIXED64:
                    skip(8);
                    return readLittleEndian(8);
                case WIRETYPE_LENGTH_DELIMITED:
                    byte[] read = readBytes();
                    return read.length == 0 ? ByteArrayChecks.EMPTY : new ArrayBackedByteString(read);
                case WIRETYPE_FIXED32:
                    skip(4);
                    return (int) readLittleEndian(4);
                default:
                    skipField(tag);
                    return null;
            }
        }

        // The count bytes just passed, as a little-endian number.
        private long readLittleEndian(int count) {
            long result = 0;
            for (int i = 1; i <= count; i++) {
                result = (result << 8) | (data[position - i] & 0xFF);
            }
            return result;
        }

        void skipField(int tag) throws ProtocolParseException {
            switch (tag & 7) {
                case WIRETYPE_VARINT:
                    readVarint();
                    return;
                case WIRETYPE_FIXED64:
                    skip(8);
                    return;
                case WIRETYPE_LENGTH_DELIMITED:
                    readBytes();
                    return;
                case WIRETYPE_START_GROUP:
                    // Skips the group's fields up to the end-group tag of the same field number.
                    while (true) {
                        if (isAtEnd()) {
                            throw truncated();
                        }
                        int next = readTag();
                        if ((next & 7) == WIRETYPE_END_GROUP) {
                            if ((next >>> 3) != (tag >>> 3)) {
                                throw new ProtocolParseException("Protocol message end-group tag did not match expected tag.");
                            }
                            return;
                        }
                        skipField(next);
                    }
                case WIRETYPE_FIXED32:
                    skip(4);
                    return;
                default:
                    throw new InvalidProtocolTagException();
            }
        }

        private byte readByte() throws ProtocolParseException {
            if (position >= end) {
                throw truncated();
            }
            return data[position++];
        }

        private void skip(int count) throws ProtocolParseException {
            if (count > end - position) {
                throw truncated();
            }
            position += count;
        }

        private static ProtocolParseException truncated() {
            return new ProtocolParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }
}
