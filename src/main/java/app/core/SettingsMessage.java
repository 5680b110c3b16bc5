/*
 * Lite message type holding settings flags, codes, a byte view and a string. One shared default
 * instance is registered with LiteMessage in the static initializer. dynamicMethod hands out that
 * default, new instances, builders and schema info by method index.
 */
package app.core;

public final class SettingsMessage extends LiteMessage implements LiteMessageContract {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int presenceBits;
    private boolean enabled;
    private int type;
    private boolean hidden;
    private int primaryCode;
    private int secondaryCode;
    private boolean persistent;
    private int limit;
    private ByteArrayView observer;
    private String callback;
    private boolean showTitle;
    private boolean showSubtitle;

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        // Fields not set here keep Java defaults (false or 0), so limit starts at -1 while both
        // show flags start true.
        this.limit = -1;
        this.observer = ByteArrayView.EMPTY;
        this.callback = "";
        this.showTitle = true;
        this.showSubtitle = true;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMessage message, int method) {
        // The index is shifted down by one before matching: method 6 reaches case 5 and returns
        // the default instance, while method 2 reaches case 1, which has no branch and returns
        // null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(20, null);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 2: {
                // The schema info pairs the default instance with an object table that includes a
                // verifier and two type filters.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ValueVerifier.INSTANCE, "", "", "", "", "", "", ValidTypeFilter.instance, "", ValidTypeFilter.instance, ""});
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
