package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Objects;

/**
 * Object helpers: null-safe equality, a lenient %s template format, a context null check, and
 * reading one long column of a document's metadata.
 */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Replaces each %s of template with the next argument's string form; arguments left over are
     * appended in square brackets, and placeholders without an argument stay as they are.
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static void verifyContext(Context context) {
        Objects.requireNonNull(context);
    }

    /**
     * The column's value for the document, or defaultValue when the query fails, finds no row or
     * the value is null.
     */
    public static Long queryForLong(Context context, Uri uri, String column, long defaultValue) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
