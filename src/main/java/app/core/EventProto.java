package app.core;

public final class EventProto extends LiteMessage implements LiteMessageOrBuilder {
    private static final EventProto DEFAULT_INSTANCE;
    private int bitField;
    private EventDetail detail;
    private ProtoMessage4 timestamp;
    private IndexedList listField = ProtoArrayList.EMPTY;

    static {
        EventProto eventProto = new EventProto();
        DEFAULT_INSTANCE = eventProto;
        LiteMessage.registerDefaultInstance(EventProto.class, eventProto);
    }

    public static EventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMessage liteMessage, int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(24, null);
                }
                return new EventProto();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", EventEntry.class, "", ""});
        }
        return (byte) 1;
    }
}
