/*
 * Protobuf-lite message with two strings, an int enum field and a boolean, whose single default
 * instance is registered with the runtime when the class loads. The runtime drives it through
 * dynamicMethod, and getEnumValueNumber turns the raw stored int into the enum's number.
 */
package app.core;

public final class ProtoEnumMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoEnumMessage DEFAULT_INSTANCE = new ProtoEnumMessage();
    private int bitField;
    private int enumValue;
    private boolean flag;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that dynamicMethod can store.
     */
    private byte memoizedIsInitialized = 2;
    private String value = "";
    private String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoEnumMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoEnumMessage getDefaultInstance() {
        return ProtoEnumMessage.DEFAULT_INSTANCE;
    }

    public static ProtoEnumMessage defaultInstance() {
        return ProtoEnumMessage.DEFAULT_INSTANCE;
    }

    // Method ids are one-based.
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite message, final int method) {
        // Traced by id: 1 returns the memoized flag, 3 the schema info, 4 a new empty message, 5 a
        // wrapper around the default instance and 6 the default instance; 2 and every other id
        // reach the last branch.
        final int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            // Stores 1 when a message argument is given and 0 when it is null.
                            this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return ProtoEnumMessage.DEFAULT_INSTANCE;
                    }
                    return new ResourceSourceWrapperAlt(DEFAULT_INSTANCE);
                }
                return new ProtoEnumMessage();
            }
            // The schema objects passed with the default instance include ProtoEnumKind.VERIFIER.
            final Object[] array = {"", "", "", ProtoEnumKind.VERIFIER, "", ""};
            final ProtoEnumMessage defaultInstance = ProtoEnumMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance,
                    "",
                    array);
        }
        return this.memoizedIsInitialized;
    }

    // Maps the stored value to its one-based constant; unknown values fall back to 1.
    public final int getEnumValueNumber() {
        final int enumValue = this.enumValue;
        int number;
        if (enumValue != 0) {
            number = 2;
            if (enumValue != 1) {
                if (enumValue != 2) {
                    number = 4;
                    if (enumValue != 3) {
                        if (enumValue != 4) {
                            number = 0;
                        }
                        else {
                            number = 5;
                        }
                    }
                }
                else {
                    number = 3;
                }
            }
        }
        else {
            number = 1;
        }
        // Stored values 0 to 4 map to 1 to 5, so 3 gives 4; any other value, such as 7, leaves
        // number at 0 and is returned as 1, the same result as stored 0.
        if (number == 0) {
            return 1;
        }
        return number;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
