package app.core;

public final class ProtoDefaultMessage2 extends ProtoMessageLite {
    private static final ProtoDefaultMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    static {
        ProtoDefaultMessage2 defaultInstance = new ProtoDefaultMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessage2.class, defaultInstance);
    }

    public ProtoDefaultMessage2() {
        this.unknownFields = ProtoUnknownFields.EMPTY;
        this.memoizedIsInitialized = (byte) 2;
    }

    public static ProtoDefaultMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoDefaultMessage2 getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object handleMethod(GeneratedMessageLite defaultInstance, int what) {
        switch (what - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0003\u0000", null);
            case 3:
                return new ProtoDefaultMessage2();
            case 4:
                return new ProtoDefaultMessage2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = (byte) (defaultInstance == null ? 0 : 1);
                return null;
        }
    }
}
