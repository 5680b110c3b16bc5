/*
 * Protobuf-lite message with two string fields that start empty and a presence bit field. Its
 * default instance is registered when the class loads so the runtime can look it up.
 */
package app.core;

public final class SettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private String value = "";

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite liteMessage, int i) {
        // Codes 1, 3, 4, 5 and 6 give the initialization byte, the message info, a new instance, a
        // builder and the default instance; 2 and all other codes give null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsProto();
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
