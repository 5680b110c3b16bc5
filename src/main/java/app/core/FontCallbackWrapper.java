package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends FontSearchUtils {
    public final FontStyler owner;
    public final Context context;
    public final TextPaint paint;
    public final FontSearchUtils delegate;

    public FontCallbackWrapper(FontStyler fontStyler, Context context, TextPaint textPaint, FontSearchUtils fontSearchUtils) {
        this.owner = fontStyler;
        this.context = context;
        this.paint = textPaint;
        this.delegate = fontSearchUtils;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextPaint textPaint = this.paint;
        this.owner.applyStyle(this.context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }
}
