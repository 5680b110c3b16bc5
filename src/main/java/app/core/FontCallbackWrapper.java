/*
 * Keeps a TextPaint in step with a font that loads asynchronously, then passes the outcome on to
 * another callback.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackWrapper extends TextAppearanceFontCallback {
    public final TextAppearance owner;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback delegate;

    public FontCallbackWrapper(TextAppearance fontStyler, Context context, TextPaint textPaint, TextAppearanceFontCallback fontSearchUtils) {
        this.owner = fontStyler;
        this.context = context;
        this.paint = textPaint;
        this.delegate = fontSearchUtils;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextPaint textPaint = this.paint;
        // The paint is updated before the delegate is told, so the delegate sees a paint already
        // measured with the new typeface.
        this.owner.updateTextPaintMeasureState(this.context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // On failure the paint is left as it was and only the delegate is informed; the reason
        // code passes through unchanged.
        this.delegate.onFontRetrievalFailed(i);
    }
}
