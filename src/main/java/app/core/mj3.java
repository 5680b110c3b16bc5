package app.core;

/**
 * Base of the lite messages that name their runtime operations I1IlIl and register their default
 * instance through I1lIlI (DetectionConfig, OptionsMessage): a GeneratedMessageLite whose
 * dynamicMethod is the message's I1IlIl.
 */
public abstract class mj3 extends GeneratedMessageLite {

    public static void I1lIlI(Class cls, mj3 defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(cls, defaultInstance);
    }

    public abstract Object I1IlIl(mj3 message, int method);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite message, int method) {
        return I1IlIl((mj3) message, method);
    }
}
