/*
 * Static helpers with no state of their own, grouped by task. The string helpers turn the first
 * part into text with String.valueOf and append the rest, so a null part prints as "null". Every
 * hash helper runs one private step that adds the value's hashCode (0 for null) to the running
 * hash and multiplies. The text helpers trim a TextView's text and may parse it as a Double, the
 * screen helpers start an explicit Intent, and the settings helpers write one string through
 * SharedPreferences.apply.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared helpers of the compiled code: joining message parts in the order given, data-class
 * hashCode steps ((hash + hash of value) * multiplier), a field's trimmed text or its number,
 * opening a screen, and a few checks on enums stored as ordinal + 1 (0 is null).
 */
public final class MessageFormatter {
    /**
     * The private constructor keeps the class from being instantiated, since it only has static
     * members.
     */
    private MessageFormatter() {
    }

    // Joining parts.

    public static String concat(Object first, Object second) {
        // String.valueOf makes the whole expression a String concatenation even when first is not
        // a String; concat(null, 5) gives "null5".
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    /**
     * This gives the same result as concat with the same arguments: format(1, "a", 2) gives "1a2".
     */
    public static String format(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String format(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String format(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    public static String formatWithPrefix(Object prefix, Object value) {
        return String.valueOf(prefix) + value;
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String withPrefix(Object prefix, Object value) {
        return String.valueOf(prefix) + value;
    }

    /**
     * For example, wrap("[", 7, "]") gives "[7]", and a null part is written as "null".
     */
    public static String wrap(Object prefix, Object value, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }

    /**
     * This appends to the caller's builder, so any earlier contents stay in the result and the
     * builder keeps the new text: a builder holding "Total: " with 5 and " items" returns "Total:
     * 5 items".
     */
    public static String buildWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildWithString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Data-class hashCode steps.

    private static int step(Object value, int hash, int multiplier) {
        // The arithmetic wraps on int overflow. For example, combineInt(5, 7, 31) gives (7 + 5) *
        // 31 = 372, and a null value adds 0, so step(null, 7, 31) gives 217.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    /**
     * The int is boxed to Integer, whose hashCode is the value itself.
     */
    public static int combineInt(int value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    /**
     * The long is boxed to Long, whose hashCode XORs its high and low 32 bits, so 1L adds 1.
     */
    public static int combineLong(long value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineLong(long value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixIntHash(int value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixStringHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    // Field text and numbers.

    private static String trimmed(TextView field) {
        // Kotlin's trim drops leading and trailing characters for which Char.isWhitespace is true,
        // so "  12 " becomes "12".
        return StringsKt.trim(field.getText().toString()).toString();
    }

    public static String getText(TextView field) {
        return trimmed(field);
    }

    public static String getTextValue(TextView field) {
        return trimmed(field);
    }

    public static String readText(TextView field) {
        return trimmed(field);
    }

    public static String textOf(TextView field) {
        return trimmed(field);
    }

    public static String trimmedText(TextView field) {
        return trimmed(field);
    }

    /** The field's trimmed text; name is the field's name in the null check. */
    public static String textOrDefault(TextView field, String name) {
        // When field is null, this fails before the text is read, and the exception names it by
        // name.
        Intrinsics.checkNotNullExpressionValue(field, name);
        return trimmed(field);
    }

    /** The field's trimmed text as a number, or null when it is empty or not a number. */
    private static Double number(TextView field) {
        // Parsing happens after trimming, so " 12.5 " gives 12.5, and no NumberFormatException
        // ever reaches the caller.
        return StringsKt.toDoubleOrNull(trimmed(field));
    }

    public static Double getDoubleValue(TextView field) {
        return number(field);
    }

    public static Double parseAmount(TextView field) {
        return number(field);
    }

    public static Double parseDouble(TextView field) {
        return number(field);
    }

    public static Double readDouble(TextView field) {
        return number(field);
    }

    public static Double toDoubleOrNull(TextView field) {
        return number(field);
    }

    // Screens.

    public static void launch(Activity activity, Class<?> screen) {
        // This builds an explicit Intent naming the screen's class, with no extras or flags, and
        // starts it from the given activity.
        activity.startActivity(new Intent(activity, screen));
    }

    public static void openActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    // Enums stored as ordinal + 1.

    public static int ordinalOf(int value) {
        // For example, a stored 3 gives ordinal 2, while a stored 0 throws NullPointerException,
        // just as a null enum would when dereferenced.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** A non-null enum parameter: 0 (null) fails Kotlin's parameter check under name. */
    public static void validateMode(int value, String name) {
        // Any non-zero value returns without effect.
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /**
     * Applies a fragment view's final state: 1 removes it from its parent, 2 makes it visible,
     * 3 gone and 4 invisible.
     */
    public static void applyState(int state, View view) {
        // Any other state, including 0, leaves the view as it is.
        switch (state) {
            case 1:
                // A view with no parent, or one whose parent is not a ViewGroup, is left
                // untouched.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    // Settings writes: the value goes to the active business profile's settings file.

    public static void putSetting(Context context, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a failed write is never reported to the caller.
        AccountingStore.getSettingsPreferences(context).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        AccountingStore.getSettingsPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        AccountingStore.getSettingsPreferences(context).edit().putString(key, value).apply();
    }

    public static void setConfigValue(Context context, String key, String value) {
        AccountingStore.getSettingsPreferences(context).edit().putString(key, value).apply();
    }

    /** A cast to a type nothing in the app instantiates: only null passes. */
    public static void requireNull(Object value) {
        // A null value passes silently, and anything else throws with its runtime class name as
        // the message.
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
