/*
 * Builds a StaticLayout for the given text, paint, width and alignment. The line spacing
 * multiplier, extra spacing and font padding setting are copied from a TextView. A second method
 * reads that view's maximum line count.
 */
package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayoutUtils {
    public static StaticLayout createStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int width, TextView textView, TextPaint textPaint) {
        // Copying the spacing from the TextView keeps the measured layout's line heights
        // consistent with how that view draws the same text.
        return new StaticLayout(charSequence, textPaint, width, alignment, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
