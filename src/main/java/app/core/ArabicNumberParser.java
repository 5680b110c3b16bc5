/*
 * Converts Arabic number words, possibly mixed with ASCII numerals, into a Double, and holds a
 * table from Arabic-Indic digit characters to ASCII digits. The parser rewrites letter variants
 * and fixed phrases, then splits the text into words. It walks the words once, keeping three
 * running sums: words below a thousand add to a current group, a thousand word moves that group
 * into a thousands sum, and a million or billion word moves both into a closed total. Empty input,
 * or a result that is not above zero, yields null. The digit table is built at class load, and the
 * parser does not read it.
 */
package app.core;

import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, and nothing here needs an instance.
 */
public abstract class ArabicNumberParser {
    /**
     * Keys are the Characters from code point 1632 to 1641 (U+0660 to U+0669). Each maps to the
     * Character of the ASCII digit with the same value. The Map is raw, so callers cast what they
     * look up.
     */
    public static final Map arabicDigits;

    /**
     * Words it does not recognise are skipped without error, so a number inside a longer phrase
     * still yields the number's value. It returns null when no words remain or when the sum is not
     * above zero, so a lone zero word gives null rather than 0.0.
     */
    public static Double parseArabicNumber(String text) {
        // Unify alef and teh marbuta forms, then write fractions as decimal numbers and join
        // spaced hundreds into one word
        String normalized = StringUtils.trim(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(
                StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(
                        text, "\u0623", "\u0627"), "\u0625", "\u0627"), "\u0622", "\u0627"), "\u0629", "\u0647"),
                " \u0648\u0646\u0635\u0641", " 0.5"),
                " \u0648\u0646\u0635", " 0.5"),
                " \u0648\u0631\u0628\u0639", " 0.25"),
                " \u0645\u0627\u0626\u0647", "\u0645\u0627\u0626\u0647"))
                .toString();
        // The class matches whitespace and the plus sign, and runs of them count as one separator.
        // So "2+3" splits into two words that add up to 5.
        Pattern pattern = Pattern.compile("[\\s+]+");
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(normalized);
        Iterable parts;
        // With no separator, the whole normalized string is the only word. If that string is
        // empty, the single empty word is filtered out below and the method returns null.
        if (!matcher.find()) {
            parts = ListUtils.listOf(normalized.toString());
        } else {
            // Cuts the text between consecutive matches, like a split with no limit. Outer spaces
            // are already trimmed, but a leading or trailing plus sign still produces an empty
            // piece, which the filter below removes.
            ArrayList splitParts = new ArrayList(10);
            int start = 0;
            do {
                splitParts.add(normalized.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // Adds the piece after the last separator; without this the final word would be lost.
            splitParts.add(normalized.subSequence(start, normalized.length()).toString());
            parts = splitParts;
        }
        // Sized to the number of split pieces, and each piece is trimmed once more in the same
        // order.
        ArrayList trimmedParts = new ArrayList(CollectionSizes.collectionSizeOrDefault(parts));
        for (String part : (Iterable<String>) parts) {
            trimmedParts.add(StringUtils.trim(part).toString());
        }
        ArrayList words = new ArrayList();
        for (Object part : trimmedParts) {
            // Drops empty pieces, such as the one before a leading plus sign.
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        // No words means the input was empty or held only separators.
        if (words.isEmpty()) {
            return null;
        }
        Iterator it = words.iterator();
        // millions and billions already closed
        double total = 0.0d;
        // thousands of the current million group
        double thousands = 0.0d;
        // value below one thousand
        double current = 0.0d;
        // Words are handled strictly left to right, and each scale word closes what came before
        // it, so word order decides the value. "3", the thousand word, "2" gives 3002, while "2",
        // "3", the thousand word gives 5000.
        while (it.hasNext()) {
            String word = (String) it.next();
            // drop a leading conjunction "\u0648" unless the word is "\u0648\u0627\u062d\u062f"
            if (StringUtils.startsWith(word, "\u0648", false) && word.length() > 1
                    && !StringUtils.startsWith(word, "\u0648\u0627\u062d\u062f", false)) {
                // Only the first character is removed. The exception covers any word that begins
                // with the protected four-letter form, so its longer variant handled below also
                // keeps its first letter and can match.
                word = word.substring(1);
            }
            // Cases below a thousand only add fixed amounts to current and never multiply. So "3"
            // followed by a 100 word gives 103, not 300. Each hundreds amount such as 700
            // therefore has its own cases, and spaced hundreds that normalization joins into one
            // word land on those. Several amounts appear under two or more spellings that map to
            // the same value.
            switch (word) {
                case "\u062e\u0645\u0633\u0629 \u0639\u0634\u0631":
                    current += 15;
                    break;
                case "\u062e\u0645\u0633\u0647 \u0639\u0634\u0631":
                    current += 15;
                    break;
                case "\u0633\u0628\u0639\u0629 \u0639\u0634\u0631":
                    current += 17;
                    break;
                case "\u0633\u0628\u0639\u0647 \u0639\u0634\u0631":
                    current += 17;
                    break;
                case "\u0627\u0631\u0628\u0639 \u0645\u0627\u0626\u0647":
                    current += 400;
                    break;
                case "\u062b\u0644\u0627\u062b\u0629 \u0639\u0634\u0631":
                    current += 13;
                    break;
                // Adds a fixed 2,000,000 to total and resets thousands and current, instead of
                // multiplying what came before as the single million case does.
                case "\u0645\u0644\u064a\u0648\u0646\u0627\u0646":
                case "\u0645\u0644\u064a\u0648\u0646\u064a\u0646":
                    total += 2000000.0d;
                    thousands = 0.0d;
                    current = 0.0d;
                    break;
                case "\u062b\u0644\u0627\u062b\u0647 \u0639\u0634\u0631":
                    current += 13;
                    break;
                case "\u0633\u062a\u0629 \u0639\u0634\u0631":
                    current += 16;
                    break;
                case "\u0633\u0628\u0639\u0645\u0627\u0626\u0647":
                    current += 700;
                    break;
                case "\u0633\u062a\u0647 \u0639\u0634\u0631":
                    current += 16;
                    break;
                case "\u0627\u062d\u062f\u0639\u0634\u0631":
                    current += 11;
                    break;
                case "\u0627\u0631\u0628\u0639\u0648\u0646":
                    current += 40;
                    break;
                case "\u0627\u0631\u0628\u0639\u064a\u0646":
                    current += 40;
                    break;
                case "\u0627\u0637\u0646\u0627\u0639\u0634":
                    current += 12;
                    break;
                case "\u062a\u0633\u0639\u0637\u0627\u0634":
                    current += 19;
                    break;
                case "\u062a\u0633\u0639\u0645\u064a\u0647":
                    current += 900;
                    break;
                case "\u062b\u0644\u0627\u062b\u0648\u0646":
                    current += 30;
                    break;
                case "\u062b\u0644\u0627\u062b\u064a\u0646":
                    current += 30;
                    break;
                case "\u062b\u0645\u0627\u0646\u0648\u0646":
                    current += 80;
                    break;
                case "\u062b\u0645\u0627\u0646\u064a\u0646":
                    current += 80;
                    break;
                case "\u062b\u0645\u0627\u0646\u064a\u0647":
                    current += 8;
                    break;
                case "\u062b\u0645\u0646\u0637\u0627\u0634":
                    current += 18;
                    break;
                case "\u062a\u0633\u0639 \u0645\u0627\u0626\u0647":
                    current += 900;
                    break;
                case "\u062e\u0645\u0633\u0637\u0627\u0634":
                    current += 15;
                    break;
                case "\u062e\u0645\u0633\u0645\u064a\u0647":
                    current += 500;
                    break;
                case "\u0633\u0628\u0639\u0637\u0627\u0634":
                    current += 17;
                    break;
                case "\u0633\u0628\u0639\u0645\u064a\u0647":
                    current += 700;
                    break;
                case "\u0633\u062a\u0645\u0627\u0626\u0647":
                    current += 600;
                    break;
                case "\u062e\u0645\u0633\u0645\u0627\u0626\u0647":
                    current += 500;
                    break;
                case "\u062b\u0645\u0627\u0646 \u0645\u0627\u0626\u0647":
                    current += 800;
                    break;
                case "\u0627\u0631\u0628\u0639\u0629 \u0639\u0634\u0631":
                    current += 14;
                    break;
                case "\u0627\u0631\u0628\u0639\u0647 \u0639\u0634\u0631":
                    current += 14;
                    break;
                case "\u0633\u062a":
                    current += 6;
                    break;
                case "\u0627\u062d\u062f":
                    current += 1;
                    break;
                case "\u062a\u0633\u0639":
                    current += 9;
                    break;
                case "\u062e\u0645\u0633":
                    current += 5;
                    break;
                case "\u0633\u0628\u0639":
                    current += 7;
                    break;
                case "\u0633\u062a\u0647":
                    current += 6;
                    break;
                // Adds nothing, so input made of this word alone sums to 0 and returns null.
                case "\u0635\u0641\u0631":
                    current += 0;
                    break;
                case "\u0639\u0634\u0631":
                    current += 10;
                    break;
                case "\u0645\u0626\u0647":
                    current += 100;
                    break;
                case "\u0645\u064a\u0647":
                    current += 100;
                    break;
                case "\u062a\u0633\u0639\u0645\u0627\u0626\u0647":
                    current += 900;
                    break;
                case "\u0627\u062b\u0646\u0627":
                    current += 2;
                    break;
                case "\u0627\u062b\u0646\u064a":
                    current += 2;
                    break;
                case "\u0627\u0631\u0628\u0639":
                    current += 4;
                    break;
                case "\u062a\u0633\u0639\u0647":
                    current += 9;
                    break;
                case "\u062b\u0644\u0627\u062b":
                    current += 3;
                    break;
                case "\u062b\u0645\u0627\u0646":
                    current += 8;
                    break;
                case "\u062e\u0645\u0633\u0647":
                    current += 5;
                    break;
                case "\u0633\u0628\u0639\u0647":
                    current += 7;
                    break;
                case "\u0633\u062a\u0648\u0646":
                    current += 60;
                    break;
                case "\u0633\u062a\u064a\u0646":
                    current += 60;
                    break;
                case "\u0639\u0634\u0631\u0647":
                    current += 10;
                    break;
                case "\u0645\u0627\u0626\u0647":
                    current += 100;
                    break;
                case "\u0648\u0627\u062d\u062f":
                    current += 1;
                    break;
                case "\u062b\u0644\u0627\u062b\u0645\u0627\u0626\u0647":
                    current += 300;
                    break;
                case "\u0645\u0627\u0626\u062a\u0627\u0646":
                    current += 200;
                    break;
                case "\u0645\u0627\u0626\u062a\u064a\u0646":
                    current += 200;
                    break;
                case "\u062e\u0645\u0633 \u0645\u0627\u0626\u0647":
                    current += 500;
                    break;
                case "\u062a\u0633\u0639\u0629 \u0639\u0634\u0631":
                    current += 19;
                    break;
                case "\u062a\u0633\u0639\u0647 \u0639\u0634\u0631":
                    current += 19;
                    break;
                case "\u062b\u0645\u0627\u0646\u0645\u0627\u0626\u0647":
                    current += 800;
                    break;
                case "\u0633\u0628\u0639 \u0645\u0627\u0626\u0647":
                    current += 700;
                    break;
                case "\u062b\u0644\u0627\u062b\u0645\u064a\u0647":
                    current += 300;
                    break;
                case "\u062b\u0645\u0627\u0646\u0645\u064a\u0647":
                    current += 800;
                    break;
                case "\u0627\u062d\u062f \u0639\u0634\u0631":
                    current += 11;
                    break;
                case "\u0627\u062b\u0646\u0627\u0639\u0634\u0631":
                    current += 12;
                    break;
                case "\u0627\u062b\u0646\u0627\u0646":
                    current += 2;
                    break;
                case "\u0627\u062b\u0646\u064a\u0646":
                    current += 2;
                    break;
                case "\u0627\u0631\u0628\u0639\u0647":
                    current += 4;
                    break;
                // Adds a fixed 2000 to thousands and resets current, without multiplying by the
                // pending group.
                case "\u0627\u0644\u0641\u0627\u0646":
                case "\u0627\u0644\u0641\u064a\u0646":
                    thousands += 2000.0d;
                    current = 0.0d;
                    break;
                case "\u062a\u0633\u0639\u0648\u0646":
                    current += 90;
                    break;
                case "\u062a\u0633\u0639\u064a\u0646":
                    current += 90;
                    break;
                case "\u062b\u0644\u0627\u062b\u0647":
                    current += 3;
                    break;
                case "\u062b\u0644\u0637\u0627\u0634":
                    current += 13;
                    break;
                case "\u062b\u0645\u0627\u0646\u064a":
                    current += 8;
                    break;
                case "\u062d\u062f\u0627\u0639\u0634":
                    current += 11;
                    break;
                case "\u062e\u0645\u0633\u0648\u0646":
                    current += 50;
                    break;
                case "\u062e\u0645\u0633\u064a\u0646":
                    current += 50;
                    break;
                case "\u0633\u0628\u0639\u0648\u0646":
                    current += 70;
                    break;
                case "\u0633\u0628\u0639\u064a\u0646":
                    current += 70;
                    break;
                case "\u0633\u062a\u0637\u0627\u0634":
                    current += 16;
                    break;
                case "\u0633\u062a\u0645\u064a\u0647":
                    current += 600;
                    break;
                case "\u0639\u0634\u0631\u0648\u0646":
                    current += 20;
                    break;
                case "\u0639\u0634\u0631\u064a\u0646":
                    current += 20;
                    break;
                case "\u062b\u0645\u0627\u0646\u064a\u0629 \u0639\u0634\u0631":
                    current += 18;
                    break;
                case "\u0645\u0626\u062a\u0627\u0646":
                    current += 200;
                    break;
                case "\u0645\u0626\u062a\u064a\u0646":
                    current += 200;
                    break;
                case "\u0648\u0627\u062d\u062f\u0647":
                    current += 1;
                    break;
                case "\u062b\u0645\u0627\u0646\u064a\u0647 \u0639\u0634\u0631":
                    current += 18;
                    break;
                case "\u0627\u0631\u0628\u0639\u0637\u0627\u0634":
                    current += 14;
                    break;
                case "\u0627\u0631\u0628\u0639\u0645\u064a\u0647":
                    current += 400;
                    break;
                case "\u062b\u0644\u0627\u062b \u0645\u0627\u0626\u0647":
                    current += 300;
                    break;
                case "\u0627\u062b\u0646\u0627 \u0639\u0634\u0631":
                    current += 12;
                    break;
                case "\u0627\u062b\u0646\u064a \u0639\u0634\u0631":
                    current += 12;
                    break;
                case "\u0633\u062a \u0645\u0627\u0626\u0647":
                    current += 600;
                    break;
                case "\u0627\u0631\u0628\u0639\u0645\u0627\u0626\u0647":
                    current += 400;
                    break;
                // Moves the group built so far into thousands, scaled by 1000. "25" followed by
                // this word leaves thousands at 25000 and current at 0.
                case "\u0627\u0644\u0641":
                case "\u0627\u0644\u0627\u0641":
                    // A thousand word with no count before it stands for one thousand; otherwise
                    // it would add 0.
                    if (current == 0.0d) {
                        current = 1.0d;
                    }
                    // Adds rather than assigns, so a second thousand word accumulates: "2",
                    // thousand, "3", thousand gives 5000.
                    thousands += current * 1000.0d;
                    current = 0.0d;
                    break;
                case "\u0645\u0644\u0627\u064a\u064a\u0646":
                case "\u0645\u0644\u064a\u0648\u0646":
                    // As with thousands, a bare million word counts as one million.
                    if (current == 0.0d) {
                        current = 1.0d;
                    }
                    // Scales the whole open group. "5", thousand, "2", million gives (5000 + 2) ×
                    // 1,000,000 = 5,002,000,000, and both lower sums restart at zero for the next
                    // group.
                    total += (thousands + current) * 1000000.0d;
                    thousands = 0.0d;
                    current = 0.0d;
                    break;
                // Works like the million case with a factor of 1e9. Total only grows, so a later
                // million group adds on: "2", billion, "3", million gives 2,003,000,000.
                case "\u0645\u0644\u064a\u0627\u0631\u0627\u062a":
                case "\u0645\u0644\u064a\u0627\u0631":
                    if (current == 0.0d) {
                        current = 1.0d;
                    }
                    total += (thousands + current) * 1.0E9d;
                    thousands = 0.0d;
                    current = 0.0d;
                    break;
                default:
                    // Any other word is tried as a decimal number. This is how ASCII numerals, and
                    // the 0.5 and 0.25 written in by normalization, enter the sum: "3" followed by
                    // the half phrase gives 3.5. Words that do not parse change nothing.
                    Double parsed = StringsKt.toDoubleOrNull(word);
                    if (parsed != null) {
                        current += parsed;
                    }
                    break;
            }
        }
        // Adds up whatever is still open. For the words "2", thousand, "500", thousands is 2000
        // and current is 500, giving 2500.0.
        double result = total + thousands + current;
        // Sums of zero or below return null, including input that is all zero words or that goes
        // negative through a numeral such as "-4".
        if (result > 0.0d) {
            return Double.valueOf(result);
        }
        return null;
    }

    static {
        // One slot for each of the ten digits.
        Pair[] digitPairArr = new Pair[10];
        for (int digit = 0; digit < 10; digit++) {
            // Code point 1632 is U+0660, the first Arabic-Indic digit. Adding the digit walks the
            // ten consecutive code points and pairs each with '0' plus the same offset, so 1635
            // maps to '3'.
            digitPairArr[digit] = new Pair(Character.valueOf((char) (digit + 1632)), Character.valueOf((char) ('0' + digit)));
        }
        // Built once when the class loads; keys and values are boxed Characters.
        arabicDigits = CollectionUtils.mapOf(digitPairArr);
    }
}
