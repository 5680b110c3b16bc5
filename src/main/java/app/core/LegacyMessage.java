/*
 * Protocol message type with one shared default instance, registered with ProtoMessageBase when
 * the class loads; the runtime reaches its schema, new instances and builders through
 * dynamicMethod.
 */
package app.core;

public final class LegacyMessage extends ProtoMessageBase implements ProtoMessageView {
    private static final LegacyMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int bitField0;
    private int syntax;
    private int bitField1;
    private IndexedList itemList;
    private ProtoDefaultMessage2 extensionHolder;
    private int flags;
    private IndexedList emptyList;
    private MapHolder mapHolder;
    private FieldHolder fieldHolder;

    static {
        DEFAULT_INSTANCE = new LegacyMessage();
        ProtoMessageBase.registerDefault(LegacyMessage.class, LegacyMessage.DEFAULT_INSTANCE);
    }

    public LegacyMessage() {
        // Starts at 2; the default branch of dynamicMethod overwrites it with 0 or 1, and code 1
        // returns it.
        this.memoizedIsInitialized = 2;
        this.syntax = 17;
        IndexedList emptyDefault = EmptyIndexedList.EMPTY;
        this.itemList = emptyDefault;
        this.emptyList = emptyDefault;
    }

    // dispatches on the operation code passed by the message runtime
    @Override
    public final Object dynamicMethod(ProtoMessageBase message, int v) {
        Object result;
        // Codes are 1-based: v=1 returns the memoized flag, 3 the schema info, 4 a fresh message,
        // 5 a builder, 6 the default instance; 2 and any other value take the default branch.
        switch(v - 1) {
            case 0: {
                result = this.memoizedIsInitialized;
                return result;
            }
            case 2: {
                return new RawMessageInfo2(LegacyMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", ItemMessage.class, "", "", "", "", "", EntryMessage.class, ""});
            }
            case 3: {
                return new LegacyMessage();
            }
            case 4: {
                return new MessageBuilder((BuilderTag) null);
            }
            case 5: {
                return LegacyMessage.DEFAULT_INSTANCE;
            }
            default: {
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    public static LegacyMessage getDefaultInstance() {
        return LegacyMessage.DEFAULT_INSTANCE;
    }
}
