/*
 * Protobuf-lite message class. Its one shared default instance is registered when the class loads,
 * so the runtime can find its schema and make instances through dynamicMethod.
 */
package app.core;

public final class EventProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EventProto DEFAULT_INSTANCE;
    private int bitField;
    private EventDetail detail;
    private ProtoMessage4 timestamp;
    private IndexedList listField = IndexedArrayList.EMPTY;

    static {
        EventProto eventProto = new EventProto();
        DEFAULT_INSTANCE = eventProto;
        GeneratedMessageLite.registerDefaultInstance(EventProto.class, eventProto);
    }

    public static EventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite liteMessage, int i) {
        // The method code is shifted down by one before dispatch. Code 1 gives the initialization
        // byte, 3 the message info (with EventEntry as the list element class), 4 a new instance,
        // 5 a builder and 6 the default instance. Any other code, 2 included, gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new EventProto();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", EventEntry.class, "", ""});
        }
        return (byte) 1;
    }
}
