/*
 * Reads the platform SDK level by reflection once, at class load. sdkInt stays null when the
 * Android build class is missing, when the field is not an Integer, or when the value is not
 * positive.
 */
package app.core;

public abstract class SdkVersion2 {
    public static final Integer sdkInt;

    static {
        Integer num = null;
        Integer obj = null;
        try {
            Object obj2 = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            obj = obj2 instanceof Integer ? (Integer) obj2 : null;
        } catch (Throwable ignored) {
            // lookup failed; the value stays unset
        }
        if (obj != null && obj.intValue() > 0) {
            num = obj;
        }
        sdkInt = num;
    }
}
