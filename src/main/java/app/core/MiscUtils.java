/*
 * Static helpers with no link between their groups beyond the word tables. They cover index and
 * state checks that build their own error text, decoding of two-, three- and four-byte UTF-8
 * sequences into a char array, camera and surface rotation arithmetic, and Arabic number and
 * currency wording. They also include Room and SQLite cursor and trigger handling and the
 * conversion of a Play services Status into an exception. The currency methods call
 * numberToArabicWords once for the main unit and once for the subunit, and numberToArabicWords
 * recurses on each place group.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.RoomDatabase;

import android.content.Context;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.View;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.qaq.account.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public abstract class MiscUtils {

    /**
     * Quantities as the reports print them (1,234.5, 12), and money with two places (1,234.50),
     * Latin digits whatever the device locale.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.ENGLISH));
    public static final DecimalFormat currencyFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));
    public static Context appContext;

    public static Boolean enabledFlag;

    /**
     * Indexed by the value itself, so slot 0 is empty and slot 10 holds the word for ten, which
     * lets numberToArabicWords and the thousand, million and billion plurals look up 1..10
     * directly.
     */
    public static final String[] onesWords = {
            "",
            "\u0648\u0627\u062d\u062f",
            "\u0627\u062b\u0646\u0627\u0646",
            "\u062b\u0644\u0627\u062b\u0629",
            "\u0623\u0631\u0628\u0639\u0629",
            "\u062e\u0645\u0633\u0629",
            "\u0633\u062a\u0629",
            "\u0633\u0628\u0639\u0629",
            "\u062b\u0645\u0627\u0646\u064a\u0629",
            "\u062a\u0633\u0639\u0629",
            "\u0639\u0634\u0631\u0629"};

    /**
     * Holds 11..19 and is read at index number - 11, so 11 maps to slot 0.
     */
    public static final String[] teensWords = new String[]{"أحد عشر", "اثنا عشر", "ثلاثة عشر", "أربعة عشر", "خمسة عشر", "ستة عشر", "سبعة عشر", "ثمانية عشر", "تسعة عشر"};

    /**
     * Indexed by the tens digit (number / 10); slot 0 is empty.
     */
    public static final String[] tensWords = new String[]{"", "عشرة", "عشرون", "ثلاثون", "أربعون", "خمسون", "ستون", "سبعون", "ثمانون", "تسعون"};

    /**
     * Indexed by the hundreds digit; slot 0 is empty because a whole hundreds group of zero never
     * reaches a lookup.
     */
    public static final String[] hundredsWords = new String[]{"", "مائة", "مائتان", "ثلاثمائة", "أربعمائة", "خمسمائة", "ستمائة", "سبعمائة", "ثمانمائة", "تسعمائة"};

    /**
     * UTF-8 continuation bytes 0x80..0xBF are -128..-65 as signed Java bytes, so anything above
     * -65 cannot be a continuation byte.
     */
    public static final boolean isNonContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Passes silently for 0 <= index < size. A negative index is reported before size is looked
     * at; a negative size with a non-negative index raises IllegalArgumentException instead of
     * IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(Preconditions2.formatMessage("negative size: ", size));
            }
            message = ObjectsUtil.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = ObjectsUtil.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Leads below -62 (0xC0 and 0xC1) are refused because they could only encode values under
     * 0x80. Example: 0xC3, 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
     */
    public static final void decodeTwoByteUtf8(byte b, byte b2, char[] chars, int i) throws InvalidUtf8Exception {
        if (b < -62 || isNonContinuationByte(b2)) {
            throw new InvalidUtf8Exception("Protocol message had invalid UTF-8.");
        }
        chars[i] = (char) (((b & 0x1f) << 6) | (b2 & 0x3f));
    }

    /**
     * For inputs in 0..359 the +360 keeps the opposite-facing result non-negative. Example: dest
     * 90, source 270 gives (270 - 90 + 360) % 360 = 180 when opposite-facing, and (270 + 90) % 360
     * = 0 otherwise.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int imageRotationDegrees = !isOppositeFacing ? (sourceRotationDegrees + destRotationDegrees) % 360 : ((sourceRotationDegrees - destRotationDegrees) + 360) % 360;
        if (LogHelper.isLoggable("CameraOrientationUtil")) {
            String.format(
                    "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                    destRotationDegrees,
                    sourceRotationDegrees,
                    isOppositeFacing,
                    imageRotationDegrees);
            LogHelper.log("CameraOrientationUtil");
        }
        return imageRotationDegrees;
    }

    public static final void decodeThreeByteUtf8(byte b, byte b2, byte b3, char[] chars, int i) throws InvalidUtf8Exception {
        // A 0xE0 (-32) lead needs a second byte of at least 0xA0, otherwise the value would fit in
        // fewer bytes. A 0xED (-19) lead with a second byte of 0xA0 or more would land in the
        // surrogate range U+D800..U+DFFF.
        if (isNotUtf8TrailByte(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNotUtf8TrailByte(b3)))) {
            throw InvalidUtf8Exception.create();
        }
        chars[i] = (char) (((b & 0xf) << 12) | ((b2 & 0x3f) << 6) | (b3 & 0x3f));

    }

    /**
     * Builds only the message for a position already known to be bad. The negative-index text
     * wins; otherwise the text assumes index > size, and a negative size throws instead of
     * returning.
     */
    public static final String badPositionMessage(String description, int index, int size) {
        if (index < 0) {
            return ObjectsUtil.format("%s (%s) must not be negative", description, index);
        } else if (size >= 0) {
            return ObjectsUtil.format("%s (%s) must not be greater than size (%s)", description, index, size);
        } else {
            throw new IllegalArgumentException(Preconditions2.formatMessage("negative size: ", size));
        }
    }

    public static final String toArabicCurrencyWords(double value, String currencyName) {
        return MiscUtils.toArabicCurrencyWords(value, currencyName, null);
    }

    /** subUnitOverride names the subunit; null picks it from the currency name. */
    private static String toArabicCurrencyWords(double value, String currencyName, String subUnitOverride) {
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        // Only an exact 0.0 takes this branch; 0.004 passes it, rounds to 0.00, and is spelled
        // through numberToArabicWords(0).
        if (value == 0.0d) {
            return Preconditions2.concat("فقط صفر ", currencyName, " لا غير");
        }
        BigDecimal amount = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        long mainUnit = amount.longValue();
        BigDecimal bigDecimalRemainder = amount.remainder(BigDecimal.ONE);
        long subUnit = bigDecimalRemainder.multiply(new BigDecimal(100)).longValue();
        String mainUnitWords = MiscUtils.numberToArabicWords(mainUnit);
        String subUnitWords = subUnit > 0 ? MiscUtils.numberToArabicWords(subUnit) : "";
        String arabicCurrency;
        // The checks run in this order, so a name containing both the dollar and Saudi words is
        // treated as dollar. A name that matches none of them is printed unchanged.
        if (StringUtils.contains(currencyName, "دولار", false)) {
            arabicCurrency = "دولار";
        } else if (StringUtils.contains(currencyName, "سعودي", false)) {
            arabicCurrency = "ريال سعودي";
        } else if (StringUtils.contains(currencyName, "يورو", false)) {
            arabicCurrency = "يورو";
        } else {
            if (StringUtils.contains(currencyName, "يمني", false)) {
                arabicCurrency = "ريال";
            } else {
                arabicCurrency = currencyName;
            }
        }
        // Without an override, the subunit is picked from the normalized name, and anything
        // unmatched falls through to the last word.
        String subUnitName = subUnitOverride != null ? subUnitOverride : StringUtils.contains(arabicCurrency, "سعودي", false) ? "هللة" : StringUtils.contains(arabicCurrency, "دولار", false) ? "سنت" : "فلس";
        StringBuilder sb = new StringBuilder();
        sb.append("فقط ");
        sb.append(mainUnitWords);
        sb.append(" ");
        sb.append(arabicCurrency);
        // A zero subunit leaves out the connector and the subunit name entirely, so whole amounts
        // end right after the currency.
        if (subUnit > 0) {
            Preconditions2.appendAll(sb, " و", subUnitWords, " ", subUnitName);
        }
        sb.append(" لا غير");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stored as a view tag under R.id.view_tree_lifecycle_owner; passing null stores null
        // under that key.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /**
     * The lower bound is tested first, so if minimumValue > maximumValue, small values get the
     * minimum and all others the maximum. Example: clamp(5, 10, 0) returns 10.
     */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    public static final void checkFromToIndex(int startIndex, int endIndex, int size) {
        // The message checks the start first, then the end, and only then their order. Example:
        // (3, 2, 5) passes both position checks and yields "end index (2) must not be less than
        // start index (3)".
        if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
            throw new IndexOutOfBoundsException(startIndex < 0 || startIndex > size ?
                    badPositionMessage("start index", startIndex, size)
                    : endIndex < 0 || endIndex > size ?
                    badPositionMessage("end index", endIndex, size)
                    : ObjectsUtil.format("end index (%s) must not be less than start index (%s)", endIndex, startIndex));
        }
    }

    /**
     * Maps the quarter-turn codes 0..3 used by android.view.Surface rotations to degrees; any
     * other code throws.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalArgumentException(Preconditions2.formatMessage("Unsupported surface rotation: ", rotation));
        }
    }


    /**
     * Splits the number into its top group and remainder and recurses, joining the parts with "
     * و". Example: 25 gives onesWords[5], " و", tensWords[2], with the unit word first. Negative
     * input gets a prefix on the positive spelling; values of 10^12 and above come back as plain
     * digits.
     */
    public static String numberToArabicWords(long number) {
        if (number == 0) {
            return "صفر";
        }
        if (number < 0) {
            return Preconditions2.concat("سالب ", numberToArabicWords(-number));
        }
        if (1 <= number && number < 11) {
            return onesWords[(int) number];
        } else if (11 <= number && number < 20) {
            return teensWords[(int) (number - 11)];
        } else if (20 <= number && number < 100) {
            long tens = number % 10;
            long tensPlace = number / 10;

            return tens == 0L ?
                    tensWords[(int) tensPlace]
                    : Preconditions2.concat3(onesWords[(int) tens], " و", tensWords[(int) tensPlace]);

        } else if (100 <= number && number < 1000) {
            long hundredsPlace = number / 100;
            long remainder = number % 100;
            // A remainder of zero returns just the hundreds word; otherwise the rest (1..99) is
            // spelled recursively.
            return remainder == 0L ? hundredsWords[(int) hundredsPlace]
                    : Preconditions2.concat3(
                    hundredsWords[(int) hundredsPlace],
                    " و",
                    numberToArabicWords(remainder));
        } else if (1000 <= number && number < 1000000) {
            long thousandsPlace = number / 1000;
            long remainder = number % 1000;
            // One and two thousand have their own words, 3..10 take the onesWords entry plus the
            // plural form, and larger counts recurse with the singular form. Example: 15000 gives
            // numberToArabicWords(15) followed by " ألف", and 2500 gives the two-thousand word, "
            // و" and hundredsWords[5].
            String thousandsPart = (thousandsPlace == 1L) ? "ألف"
                    : (thousandsPlace == 2L) ? "ألفان"
                    : (3 <= thousandsPlace && thousandsPlace < 11) ? Preconditions2.concat(onesWords[(int) thousandsPlace], " آلاف")
                    : Preconditions2.concat(numberToArabicWords(thousandsPlace), " ألف");
            return remainder == 0L ? thousandsPart : Preconditions2.concat3(thousandsPart, " و", numberToArabicWords(remainder));
        } else if (1000000 <= number && number < 1000000000) {
            long millionsPlace = number / 1000000;
            long remainder = number % 1000000;

            // Follows the same 1, 2, 3..10 and larger split as the thousands branch, with the
            // million words.
            String millionsPart = (millionsPlace == 1L) ? "مليون"
                    : (millionsPlace == 2L) ? "مليونان"
                    : (3 <= millionsPlace && millionsPlace < 11) ? Preconditions2.concat(onesWords[(int) millionsPlace], " ملايين")
                    : Preconditions2.concat(numberToArabicWords(millionsPlace), " مليون");

            return remainder == 0L ? millionsPart : Preconditions2.concat3(millionsPart, " و", numberToArabicWords(remainder));
        } else if (1000000000 <= number && number < 1000000000000L) {
            long billionsPlace = number / 1000000000;
            long remainder = number % 1000000000;
            // Follows the same split again for billions, whose count ranges from 1 to 999 below
            // the 10^12 cut-off.
            String billionsPart = (billionsPlace == 1L) ? "مليار"
                    : (billionsPlace == 2L) ? "ملياران"
                    : (3 <= billionsPlace && billionsPlace < 11) ? Preconditions2.concat(onesWords[(int) billionsPlace], " مليارات")
                    : Preconditions2.concat(numberToArabicWords(billionsPlace), " مليار");

            return remainder == 0L ? billionsPart : Preconditions2.concat3(billionsPart, " و", numberToArabicWords(remainder));
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Makes the same checks as decodeThreeByteUtf8 and differs only in building the exception
     * directly with its message.
     */
    public static final void decodeThreeByteUtf8Checked(byte b, byte b2, byte b3, char[] chars, int i) throws InvalidUtf8Exception {
        if (isNonContinuationByte(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNonContinuationByte(b3)))) {
            throw new InvalidUtf8Exception("Protocol message had invalid UTF-8.");
        }
        chars[i] = (char) (((b & 0xf) << 12) | ((b2 & 0x3f) << 6) | (b3 & 0x3f));
    }

    public static final ApiException toApiException(Status status) {
        // A Status carrying a resolution becomes a ResolvableApiException, so callers can start
        // that resolution; all others become a plain ApiException.
        if (status.getResolution() != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    // Drops the triggers Room creates to keep FTS content tables in sync.
    public static final void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        // Trigger names are collected first and the cursor is closed before any DROP runs, so
        // sqlite_master is not changed while a query over it is still open.
        List<String> stringList = CollectionsKt.createListBuilder();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                stringList.add(cursor.getString(0));
            }
        } catch (Throwable error) {
            // On failure the cursor is closed with the error attached and the error is rethrown;
            // the success path closes it after the loop.
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(cursor, error);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        ListIterator listIterator = ArraysKt.toList(stringList).listIterator(0);
        while (true) {
            ListIterator typedListIterator = listIterator;
            if (typedListIterator.hasNext()) {
                String triggerName = (String) typedListIterator.next();
                Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
                // Only triggers named with the room_fts_content_sync_ prefix are dropped; other
                // triggers stay. IF EXISTS keeps a missing name from failing.
                if (StringUtils.startsWith(triggerName, "room_fts_content_sync_", false)) {
                    db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
                }
            } else {
                return;
            }
        }
    }

    /**
     * Always passes the given subunit name as the override, so it is used whatever currency is
     * named.
     */
    public static String toArabicCurrencyWithSubunit(double value, String currencyName, String subUnitName) {
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        Intrinsics.checkNotNullParameter(subUnitName, "subCurrency");
        return MiscUtils.toArabicCurrencyWords(value, currencyName, subUnitName);
    }


    /**
     * Makes the same check and arithmetic as decodeTwoByteUtf8, but builds its exception through
     * InvalidUtf8Exception.create().
     */
    public static final void decodeTwoByteUtf8Strict(byte b, byte b2, char[] chars, int i) throws InvalidUtf8Exception {
        if (b < -62 || isNotUtf8TrailByte(b2)) {
            throw InvalidUtf8Exception.create();
        }
        chars[i] = (char) (((b & 0x1f) << 6) | (b2 & 0x3f));
    }

    public static boolean isNotUtf8TrailByte(byte b) {
        return b > -65;
    }

    public static final void decodeFourByteUtf8(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws InvalidUtf8Exception {
        // The second check rejects code points outside U+10000..U+10FFFF.
        if (isNotUtf8TrailByte(b2) || (((b2 + 112) + (b << 28)) >> 30) != 0 || isNotUtf8TrailByte(b3) || isNotUtf8TrailByte(b4)) {
            throw InvalidUtf8Exception.create();
        }
        // Takes 3 bits from the lead byte and 6 from each trail byte, giving 21 bits.
        int codepoint = ((b & 7) << 18) | ((b2 & 0x3f) << 12) | ((b3 & 0x3f) << 6) | (b4 & 0x3f);
        // Split into a high and a low surrogate.
        chars[i] = (char) ((codepoint >>> 10) + 55232);
        chars[i + 1] = (char) ((codepoint & 0x3ff) + 56320);
    }

    /**
     * Signed bytes 0..127 are exactly the one-byte ASCII range.
     */
    public static boolean isAsciiByteValue(byte b) {
        return b >= 0;
    }




    /**
     * Returns the cursor as is unless copying is asked for and the cursor is windowed but its
     * window holds fewer rows than getCount(). In that case the returned MatrixCursor replaces it
     * and the original is closed.
     */
    public static final Cursor queryCopyingWindowedCursor(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean copyIfWindowed) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        Cursor cursor = db.query(sqLiteQuery, null);
        if (copyIfWindowed && (cursor instanceof AbstractWindowedCursor)) {
            AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) cursor;
            int count = abstractWindowedCursor.getCount();
            // A cursor with no window is treated as holding every row, so it is never copied.
            int numRows = abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count;
            if (numRows < count) {
                // The window does not hold every row, so copy the whole result into memory.
                Intrinsics.checkNotNullParameter(cursor, "c");
                MatrixCursor matrixCursor;
                try {
                    matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                    while (cursor.moveToNext()) {
                        Object[] row = new Object[cursor.getColumnCount()];
                        int columnCount = cursor.getColumnCount();
                        for (int column = 0; column < columnCount; column++) {
                            // Each value keeps its storage class: integers as Long, floats as
                            // Double, text as String and blobs as byte[]. Any other type code
                            // aborts the copy.
                            switch (cursor.getType(column)) {
                                case Cursor.FIELD_TYPE_NULL:
                                    row[column] = null;
                                    break;
                                case Cursor.FIELD_TYPE_INTEGER:
                                    row[column] = cursor.getLong(column);
                                    break;
                                case Cursor.FIELD_TYPE_FLOAT:
                                    row[column] = cursor.getDouble(column);
                                    break;
                                case Cursor.FIELD_TYPE_STRING:
                                    row[column] = cursor.getString(column);
                                    break;
                                case Cursor.FIELD_TYPE_BLOB:
                                    row[column] = cursor.getBlob(column);
                                    break;
                                default:
                                    throw new IllegalStateException();
                            }
                        }
                        matrixCursor.addRow(row);
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(cursor, error);
                    }
                }
                // Closing the source here means the caller owns only the returned MatrixCursor.
                CloseableKt.closeFinally(cursor, null);
                return matrixCursor;
            }
        }
        return cursor;
    }


    /**
     * The message comes first and is used only when expression is false.
     */
    public static void checkState(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Makes the same range check and surrogate split as decodeFourByteUtf8 and differs only in
     * constructing the exception with its message directly.
     */
    public static final void decodeFourByteUtf8Checked(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws InvalidUtf8Exception {
        if (isNonContinuationByte(b2) || (((b2 + 112) + (b << 28)) >> 30) != 0 || isNonContinuationByte(b3) || isNonContinuationByte(b4)) {
            throw new InvalidUtf8Exception("Protocol message had invalid UTF-8.");
        }
        int codepoint = ((b & 7) << 18) | ((b2 & 0x3f) << 12) | ((b3 & 0x3f) << 6) | (b4 & 0x3f);
        chars[i] = (char) ((codepoint >>> 10) + 55232);
        chars[i + 1] = (char) ((codepoint & 0x3ff) + 56320);
    }

}
