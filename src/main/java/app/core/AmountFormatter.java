package app.core;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The invoice screen's shared formats: amounts as 1,234.50 with Latin digits whatever the device
 * locale, and invoice numbers in the one form they are stored, shown and printed in.
 */
public final class AmountFormatter {

    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));

    private AmountFormatter() {
    }

    public static String format(double amount) {
        return DECIMAL_FORMAT.format(amount);
    }

    /**
     * A typed or stored number in its stored form: trimmed, without the "#" that older entries and
     * titles put in front ("#105" is "105"), Arabic-Indic digits as Latin ones ("١٠٥" is "105").
     * Generated numbers such as "INV-0042" stay as they are.
     */
    public static String formatInvoiceNumber(String number) {
        String trimmed = number.trim();
        int start = 0;
        while (start < trimmed.length() && trimmed.charAt(start) == '#') {
            start++;
        }
        StringBuilder out = new StringBuilder(trimmed.length() - start);
        for (int i = start; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            } else if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            }
            out.append(c);
        }
        return out.toString().trim();
    }
}
