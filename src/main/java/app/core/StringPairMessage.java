/*
 * Protobuf-lite message holding a name and a value string, with one default instance registered
 * when the class loads. By one-based id, dynamicMethod returns the memoized flag for 1, schema
 * info for 3, a new message for 4, a wrapper around the default for 5 and the default itself for
 * 6; id 2 and any other id store 1 or 0 depending on whether the argument is non-null, then return
 * null.
 */
package app.core;

public final class StringPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private int bitField;
    /**
     * Starts at 2, which differs from the 0 or 1 that dynamicMethod stores.
     */
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    public static StringPairMessage getDefaultInstance() {
        return StringPairMessage.DEFAULT_INSTANCE;
    }

    public static StringPairMessage defaultInstance() {
        return StringPairMessage.DEFAULT_INSTANCE;
    }

    // Method ids are one-based.
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite message, final int method) {
        final int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return StringPairMessage.DEFAULT_INSTANCE;
                    }
                    return new ResourceSourceWrapperAlt(DEFAULT_INSTANCE);
                }
                return new StringPairMessage();
            }
            final Object[] array = {"", "", ""};
            final StringPairMessage defaultInstance = StringPairMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", array);
        }
        return this.memoizedIsInitialized;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
