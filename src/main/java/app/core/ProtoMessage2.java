/*
 * A protobuf-lite message with five string fields that default to empty and two ProtoStruct
 * fields. A single default instance is created and registered in the static block, and both static
 * accessors return it. dispatch answers by integer code, and the ProtoStruct getters never return
 * null.
 */
package app.core;

public final class ProtoMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 messageLite = new ProtoMessage2();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, messageLite);
    }

    private ProtoStruct metadata;
    private ProtoStruct extras;
    private java.lang.String title = "";
    private java.lang.String subtitle = "";
    private java.lang.String description = "";
    private java.lang.String imageUrl = "";
    private java.lang.String label = "";

    private int bitField0;

    /**
     * Returns ProtoStruct's default instance when metadata was never set; getExtras does the same
     * for extras.
     */
    public ProtoStruct getMetadata() {
        ProtoStruct messageLite = this.metadata;
        return messageLite == null ? ProtoStruct.getDefaultInstance() : messageLite;
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage2 getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final java.lang.Object dispatch(GeneratedMessageLite method, int info) {
        // Codes are shifted by one. info 1 gives (byte) 1; 3 gives a RawMessageInfo2 over the
        // default instance with an eight-element array; 4 gives a new message; 5 gives
        // ResourceSourceWrapper(13); 6 gives the default instance. 2 and any other value give
        // null.
        switch (info - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ResourceSourceWrapper(13);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public java.lang.String getSubtitle() {
        return this.subtitle;
    }

    public java.lang.String getImageUrl() {
        return this.imageUrl;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public java.lang.String getTitle() {
        return this.title;
    }

    public java.lang.String getDescription() {
        return this.description;
    }

    public ProtoStruct getExtras() {
        ProtoStruct messageLite2 = this.extras;
        return messageLite2 == null ? ProtoStruct.getDefaultInstance() : messageLite2;
    }
}
