/*
 * A message type that keeps one shared default instance, registers it when the class loads, and
 * answers generic operation requests through dynamicMethod by returning state, new objects or that
 * shared instance. Each instance carries its own memoized initialized flag, stored state code and
 * unknown-field list. getStateCode turns the raw stored code into a value from 1 to 3.
 */
package app.core;

public final class CachedProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField;
    private GeneratedMessageLite nestedValue;
    private int stateCode;
    /**
     * Shared instance returned by getDefaultInstance and by request code 6, and also handed to the
     * builder and to the message-info object.
     */
    private static final CachedProtoMessage DEFAULT_INSTANCE = new CachedProtoMessage();
    /**
     * Starts at 2, a value that neither branch of dynamicMethod writes, so it stays apart from the
     * 1 or 0 stored there until the first set request.
     */
    private byte memoizedInitialized = (byte) 2;
    /**
     * Each new instance begins with the shared empty list, so it has no unknown fields until
     * something replaces the list.
     */
    private IndexedList unknownFields = IndexedArrayList.EMPTY;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE above is built, because static
        // initializers run in textual order.
        GeneratedMessageLite.registerDefaultInstance(CachedProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static CachedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation; any unlisted value updates the initialized flag.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite generatedMessageLite, int i) {
        // Shifts the one-based request code to zero-based: code 1 reads the flag, 3 builds the
        // message info, 4 creates a fresh instance, 5 a builder on the default instance, and 6
        // returns the default instance itself.
        switch (i - 1) {
            case 0:
                return this.memoizedInitialized;
            default:
            case 1:
                this.memoizedInitialized = generatedMessageLite != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = {"", "", ModeValidator.INSTANCE, "", ""};
                CachedProtoMessage cachedProtoMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo2(cachedProtoMessage, "", objArr);
            case 3:
                return new CachedProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final IndexedList getUnknownFields() {
        return this.unknownFields;
    }

    public final int getStateCode() {
        int i = this.stateCode;
        // Maps a stored 0, 1 or 2 to 1, 2 or 3 and anything else to 0; for example a stored 1
        // becomes 2, while a stored 7 becomes 0.
        int i2 = i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
        // Replaces the catch-all 0 with 1, so a stored 7 returns 1 and the result always lies
        // between 1 and 3.
        return i2 == 0 ? 1 : i2;
    }
}
