/*
 * Protocol message type with one shared default instance registered at class load; its three
 * string fields start as empty strings, not null.
 */
package app.core;

public final class LegacyRecord extends ProtoMessageBase implements ProtoMessageView {
    private static final LegacyRecord DEFAULT_INSTANCE;
    private int bitField0;
    private int id;
    private int count;
    private boolean flagOne;
    private int order;
    private String nameOne;
    private String nameTwo;
    private String nameThree;
    private boolean flagTwo;
    private boolean flagThree;
    private boolean flagFour;
    private long timestamp;
    private ProtoMessageLite2 detail;

    static {
        DEFAULT_INSTANCE = new LegacyRecord();
        ProtoMessageBase.registerDefault(LegacyRecord.class, LegacyRecord.DEFAULT_INSTANCE);
    }

    public LegacyRecord() {
        this.nameOne = "";
        this.nameTwo = "";
        this.nameThree = "";
    }

    // dispatches on the operation code passed by the message runtime
    @Override
    public final Object dynamicMethod(ProtoMessageBase message, int v) {
        // Codes are 1-based: v=1 always returns 1 without checking any field, 2 returns null, 3
        // the schema info with its two verifiers, 4 a new record, 5 a builder, 6 the default
        // instance, and any other code null.
        switch(v - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo2(LegacyRecord.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ModeVerifier.INSTANCE, "", "", "", "", StatusVerifier.INSTANCE, "", "", "", ""});
            }
            case 3: {
                return new LegacyRecord();
            }
            case 4: {
                return new MessageBuilder(27, null);
            }
            case 5: {
                return LegacyRecord.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static LegacyRecord getDefaultInstance() {
        return LegacyRecord.DEFAULT_INSTANCE;
    }
}
