/*
 * Accepts an edit only if the resulting text parses as an int no larger than mMax.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

public final class NumericRangeFilter implements InputFilter {
    public final int mMax;

    public NumericRangeFilter(int max) {
        this.mMax = max;
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            // Null keeps the edit and "" drops it. With mMax 100, typing 3 after "12" yields 123
            // and is dropped, and results that cannot be parsed are dropped in the catch.
            return Integer.parseInt(builder.toString()) <= this.mMax ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
