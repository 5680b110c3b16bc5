/*
 * Defines a generated lite message with five int fields, whose shared default instance is created
 * and registered with the message runtime when the class loads. dynamicMethod answers the
 * runtime's numbered requests with the initialization flag, the schema info (field names plus an
 * enum verifier), a new instance, a builder, or the default instance.
 */
package app.core;

import app.core.MessageLiteOrBuilder;
import app.core.RawMessageInfo2;
import app.core.OptionsMessageBuilder;
import app.core.OptionsEnumVerifier;

public final class OptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OptionsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message runtime.
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    /**
     * This field starts at 2 rather than 0, so a fresh message reports 2 until the field is set.
     */
    private int zzh = 2;
    static {
        OptionsMessage message = new OptionsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(OptionsMessage.class, message);
    }
    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int method) {
        // Codes are shifted down by one: an incoming 1 returns the byte 1, 3 the schema info, 4 a
        // new message, 5 a builder and 6 the default instance; 2 or any other value returns null.
        method -= 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        return method != 5 ? null : DEFAULT_INSTANCE;
                    } else {
                        return new OptionsMessageBuilder(14, null);
                    }
                } else {
                    return new OptionsMessage();
                }
            } else {

                Object[] objects = new Object[]{"", "", OptionsEnumVerifier.INSTANCE, "", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }
}
