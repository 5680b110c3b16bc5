/*
 * Builds a StaticLayout over the whole text at the given width, copying the TextView's line
 * spacing, font padding, break strategy and hyphenation so measurement matches the view. A
 * max-lines value of -1 means unlimited. The customizer adjusts the builder last; a
 * ClassCastException from it is ignored and the layout is built with the settings so far.
 */
package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class StaticLayoutFactory {
    public static StaticLayout buildStaticLayout(CharSequence charSequence, Layout.Alignment alignment, int i, int i2, TextView textView, TextPaint textPaint, StaticLayoutCustomizer staticLayoutCustomizer) {
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, i);
        obtain.setAlignment(alignment).setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier()).setIncludePad(textView.getIncludeFontPadding()).setBreakStrategy(textView.getBreakStrategy()).setHyphenationFrequency(textView.getHyphenationFrequency()).setMaxLines(i2 == -1 ? Integer.MAX_VALUE : i2);
        try {
            staticLayoutCustomizer.customize(obtain, textView);
        } catch (ClassCastException unused) {
        }
        return obtain.build();
    }
}
