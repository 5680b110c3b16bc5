/*
 * Static helpers that call sites reach under many names, most of them one-line wrappers over one
 * private method, so names sharing a private method behave the same and differ only in name. The
 * only state is the two constant name tables used by toName and intToString. No call depends on
 * another, so any helper can be called on its own in any order. Builder helpers change the
 * StringBuilder they are given, and the inflate and Room helpers act on the view parent and
 * statement passed in.
 */
package app.core;

import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared helpers of the compiled code:
 * <ul>
 * <li>string building: the concat, join, append and builder helpers join their parts in the
 * order given (append* add two parts to a builder and return its text);</li>
 * <li>String.format over the first count arguments with a locale;</li>
 * <li>data-class hashCode steps: (hash + hash of value) * multiplier;</li>
 * <li>a field's trimmed text, and inflating an item layout for a RecyclerView parent;</li>
 * <li>Room: binding a query argument and creating the query's cancellation signal;</li>
 * <li>enums stored as ordinal + 1 (0 is null): toIndex and resolveMode give the ordinal,
 * toName and intToString the constant's name;</li>
 * <li>casts to types nothing in the app instantiates: only null passes, any other value throws
 * ClassCastException (check, checkNotNull, checkType, verify and the like).</li>
 * </ul>
 */
public final class Preconditions2 {
    /**
     * Indexed by stored value minus one, so stored 1 reads NONE and 9 reads CENTER_Y; toName gives
     * "null" outside 1 to 9.
     */
    private static final String[] ANCHOR_TYPES = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER",
            "CENTER_X", "CENTER_Y"};
    /**
     * Indexed by stored value minus one, so stored 1 reads PENDING_OPEN and 5 reads CLOSED.
     */
    private static final String[] CAMERA_STATE_TYPES = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};

    /**
     * Only static helpers, so no instance is ever made.
     */
    private Preconditions2() {
    }

    // Casts to uninstantiated types.

    private static void castNullOnly(Object value) {
        // A null value passes, as a cast of null does; any other value throws, with its runtime
        // class name as the message, e.g. a String throws ClassCastException("java.lang.String").
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    /**
     * This and every other name down to verify calls castNullOnly with the value unchanged; none
     * of them returns anything.
     */
    public static void checkCast(Object value) {
        castNullOnly(value);
    }

    public static void check(Object value) {
        castNullOnly(value);
    }

    public static void checkInstance(Object value) {
        castNullOnly(value);
    }

    /**
     * Unlike Preconditions.checkNotNull, this throws ClassCastException for any non-null value and
     * lets null pass.
     */
    public static void checkNotNull(Object value) {
        castNullOnly(value);
    }

    public static void checkNotSupported(Object value) {
        castNullOnly(value);
    }

    public static void checkObject(Object value) {
        castNullOnly(value);
    }

    public static void checkType(Object value) {
        castNullOnly(value);
    }

    public static void checkValue(Object value) {
        castNullOnly(value);
    }

    public static void consume(Object value) {
        castNullOnly(value);
    }

    public static void requireInstance(Object value) {
        castNullOnly(value);
    }

    public static void requireNonNull(Object value) {
        castNullOnly(value);
    }

    public static void requireNotNull(Object value) {
        castNullOnly(value);
    }

    public static void requireValue(Object value) {
        castNullOnly(value);
    }

    public static void verify(Object value) {
        castNullOnly(value);
    }

    // Builders and concatenation.

    public static StringBuilder appendAll(StringBuilder builder, Object first, Object second, Object third,
            Object fourth) {
        // Returns the same builder it was given, now longer; a null part is appended as "null".
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /**
     * The returned text is the builder's whole content, including what it held before: a builder
     * holding "id=" with 5 and ")" gives "id=5)", and the builder keeps that content.
     */
    private static String append2(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    public static String appendClose(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    /**
     * The int is boxed and appended as its decimal digits, so 42 with ")" adds "42)".
     */
    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        return append2(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    public static String appendWithId(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return append2(builder, value, suffix);
    }

    /**
     * A null text reads as "null", so appendSuffix(null, "!") gives "null!".
     */
    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    /**
     * Starts from an empty builder each call, so parts from earlier calls never leak in; the
     * caller gets the builder to extend or turn to text.
     */
    public static StringBuilder builderOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    public static StringBuilder concatParts(Object first, Object second, Object third, Object fourth, Object fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    public static StringBuilder concatToBuilder(Object first, Object second, Object third, Object fourth,
            Object fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /**
     * The builder starts holding text; a null text throws NullPointerException.
     */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * String.valueOf turns the first part into text so the rest join as strings: concat(1, 2)
     * gives "12", not 3, and a null part reads as "null".
     */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * Goes through builderOf, so the five parts join in order with nulls as "null".
     */
    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return builderOf(first, second, third, fourth, fifth).toString();
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatAll(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatPair(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String describe(Object first, Object second, Object third, Object fourth, Object fifth) {
        return builderOf(first, second, third, fourth, fifth).toString();
    }

    /**
     * Plain concatenation with no format codes, unlike the five-argument format below:
     * format("%d", 3) gives "%d3".
     */
    public static String format(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String formatId(Object prefix, Object id) {
        return String.valueOf(prefix) + id;
    }

    public static String formatMessage(Object message, Object value) {
        return String.valueOf(message) + value;
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /**
     * Order is first, separator, second: join("a", ", ", "b") gives "a, b".
     */
    public static String join(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String joinWithSeparator(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    // String.format over the first count arguments.

    private static String formatCount(Object[] args, int count, Locale locale, String format, String expression) {
        // Arrays.copyOf keeps the first count arguments and pads with nulls when count is larger:
        // args ("x", 2, 9), count 2, format "%s-%d" gives "x-2" and 9 is ignored. A negative count
        // throws NegativeArraySizeException. The locale decides digits and separators, e.g. a
        // decimal comma in German.
        String result = String.format(locale, format, Arrays.copyOf(args, count));
        // String.format does not return null, so this check passes; expression is only the text
        // named if it ever fails.
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static String format(Object[] args, int count, Locale locale, String format, String expression) {
        return formatCount(args, count, locale, format, expression);
    }

    public static String formatArgs(Object[] args, int count, Locale locale, String format, String expression) {
        return formatCount(args, count, locale, format, expression);
    }

    public static String formatString(Object[] args, int count, Locale locale, String format, String expression) {
        return formatCount(args, count, locale, format, expression);
    }

    // Data-class hashCode steps.

    private static int step(Object value, int hash, int multiplier) {
        // A null value adds 0. With hash 0, value "a" (hash 97) and multiplier 31: (0 + 97) * 31 =
        // 3007. Overflow wraps as int arithmetic does.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * The boolean is boxed, so true adds 1231 and false 1237: (0 + 1231) * 31 = 38161.
     */
    public static int combineBoolean(boolean value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    /**
     * The double is boxed and hashed by its bits, so 0.0 and -0.0 give different results.
     */
    public static int hashCombineDouble(double value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    // Enums stored as ordinal + 1, with 0 for null.

    private static int ordinal(int value) {
        // Stored 0 stands for a null enum, so asking for its ordinal throws NullPointerException;
        // stored 3 gives ordinal 2.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int resolveMode(int value) {
        return ordinal(value);
    }

    /** Name of a constraint anchor type. */
    public static String toName(int value) {
        // Out of range, 0 included, gives the text "null" instead of throwing: toName(2) gives
        // "LEFT", toName(0) gives "null".
        return value >= 1 && value <= ANCHOR_TYPES.length ? ANCHOR_TYPES[value - 1] : "null";
    }

    /** Name of a camera state type. */
    public static String intToString(int value) {
        // intToString(3) gives "OPEN"; 0 or above 5 gives "null".
        return value >= 1 && value <= CAMERA_STATE_TYPES.length ? CAMERA_STATE_TYPES[value - 1] : "null";
    }

    public static int hashInt(int value) {
        // An int's hash is the int itself, so hashInt(7) is 7.
        return Integer.hashCode(value);
    }

    public static boolean intsEqual(int first, int second) {
        return first == second;
    }

    // Views.

    public static String textOf(TextView field) {
        // Kotlin's trim removes every character for which isWhitespace holds, Unicode spaces
        // included, so "  12 " becomes "12".
        return StringsKt.trim(field.getText().toString()).toString();
    }

    public static String trimmedText(TextView field) {
        // String.valueOf gives the same result as textOf for any text, but a null text reads as
        // "null" instead of throwing.
        return StringsKt.trim(String.valueOf(field.getText())).toString();
    }

    private static View inflateItem(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attach) {
        // A null parent throws NullPointerException naming paramName before anything is inflated.
        Intrinsics.checkNotNullParameter(parent, paramName);
        // The inflater comes from the parent's context, so the parent's theme applies; with attach
        // false and a root, the root only supplies layout params, which suits RecyclerView since
        // it adds the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    public static View inflate(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attach) {
        return inflateItem(parent, paramName, layoutId, root, attach);
    }

    public static View inflateChecked(ViewGroup parent, String paramName, int layoutId, ViewGroup root,
            boolean attach) {
        return inflateItem(parent, paramName, layoutId, root, attach);
    }

    public static View inflateLayout(ViewGroup parent, String paramName, int layoutId, ViewGroup root,
            boolean attach) {
        return inflateItem(parent, paramName, layoutId, root, attach);
    }

    // Room.

    private static CancellationSignal bind(SupportSQLiteProgram statement, int index, long value) {
        // SQLite binding indexes start at 1, so the first placeholder is index 1; every name here
        // binds a long, bindIntWithSignal included.
        statement.bindLong(index, value);
        // Made after binding; the caller passes it with the query so the query can be cancelled.
        return DBUtil.createCancellationSignal();
    }

    public static CancellationSignal bindAndCreateSignal(SupportSQLiteProgram statement, int index, long value) {
        return bind(statement, index, value);
    }

    public static CancellationSignal bindIntWithSignal(SupportSQLiteProgram statement, int index, long value) {
        return bind(statement, index, value);
    }

    public static CancellationSignal bindLongAndCreateSignal(SupportSQLiteProgram statement, int index, long value) {
        return bind(statement, index, value);
    }

    /**
     * Raw type; hasNext is false and next throws NoSuchElementException.
     */
    public static Iterator emptyIterator() {
        return Collections.emptyIterator();
    }
}
