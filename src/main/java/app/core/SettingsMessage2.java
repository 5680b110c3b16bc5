/*
 * Protobuf-lite message class with a list field and a string field; its default instance is
 * registered at class load.
 */
package app.core;

public final class SettingsMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsMessage2 zzb = new SettingsMessage2();
    private int zzd;
    private IndexedList zze = IndexedArrayList.EMPTY;
    private String zzf = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, zzb);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite generatedMessageLite, int i) {
        // i selects the operation: 1 returns byte 1, 3 the message info, 4 a new instance, 5 a
        // ResourceSourceWrapperAlt around the default, and 6 the default itself. 2 and any other
        // value return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return zzb;
                    }
                    return new ResourceSourceWrapperAlt(zzb);
                }
                return new SettingsMessage2();
            }
            return new RawMessageInfo2(zzb, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
