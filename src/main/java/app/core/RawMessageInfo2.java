package app.core;

/**
 * A message's schema as the message hands it to the runtime: its default instance, the encoded field info
 * and the objects (field names, verifiers, message classes) that info refers to.
 */
public final class RawMessageInfo2 {
    private final GeneratedMessageLite defaultInstance;
    private final String info;
    private final Object[] objects;

    public RawMessageInfo2(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    public GeneratedMessageLite getDefaultInstance() {
        return defaultInstance;
    }

    public String getStringInfo() {
        return info;
    }

    public Object[] getObjects() {
        return objects;
    }
}
