/*
 * Message type with one shared default instance that answers the base class's numbered
 * dynamicMethod requests.
 */
package app.core;

public final class ProtoMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    /**
     * Declared before the static block, so it is already built when registered there.
     */
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private String name_ = "";
    private String value_ = "";
    private int bitField0_;

    public static ProtoMessage4 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite method, int arg)
    {
        // Because arg is shifted down by one, 1 gives byte 1, 3 gives message info over the
        // default instance, 4 a new message, 5 a builder, 6 the default; 2 and others give null.
        switch (arg - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
                Object[] defaultExtensionRegistry = {"", "", ""};
                ProtoMessage4 functionResult = ProtoMessage4.DEFAULT_INSTANCE;
                return new RawMessageInfo2(functionResult, "", defaultExtensionRegistry);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage4.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static
    {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }
}
