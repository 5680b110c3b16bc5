package app.core;

/**
 * concat joins two strings; typeName names a SurfaceConfig config type (1 PRIV, 2 YUV, 3 JPEG,
 * 4 RAW, as SurfaceConfig.computeConfig assigns them).
 */
public final class StringOps {
    private StringOps() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String typeName(int configType) {
        switch (configType) {
            case 1:
                return "PRIV";
            case 2:
                return "YUV";
            case 3:
                return "JPEG";
            case 4:
                return "RAW";
            default:
                return "null";
        }
    }
}
