/*
 * Callback for asynchronous font loading that applies the loaded typeface to a text view held only
 * weakly. On success it may first derive a weighted and italic variant, then acts only if the
 * shared FontHolder still marks the font as pending. If so, it stores the typeface in the holder
 * and applies it either immediately or by posting to the view. A failed load leaves both the
 * holder and the view unchanged.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TextViewFontCallback extends FontCallbackBase {
    public final FontHolder fontState;
    public final int fontWeight;
    public final int styleFlags;
    public final WeakReference textViewRef;

    public TextViewFontCallback(FontHolder fontState, int fontWeight, int styleFlags, WeakReference textViewRef) {
        this.fontState = fontState;
        this.fontWeight = fontWeight;
        this.styleFlags = styleFlags;
        this.textViewRef = textViewRef;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        Typeface deriveStyle = typeface;
        // Weighted derivation applies only on API 28 and above, and only when a weight was given;
        // -1 means none, and the typeface is then used as loaded.
        if (Build.VERSION.SDK_INT >= 28) {
            int weight = this.fontWeight;
            if (weight != -1) {
                // Italic comes from bit value 2 of the style flags: flags 3 give italic, while
                // flags 1 do not.
                boolean italic = (this.styleFlags & 2) != 0;
                deriveStyle = WeightedTypefaces.create(deriveStyle, weight, italic);
            }
        }

        FontHolder fontHolder = this.fontState;
        // Checked before anything is stored, so a result arriving after the pending flag is
        // cleared does not overwrite the holder or the view.
        if (fontHolder.asyncFontPending) {
            fontHolder.fontTypeface = deriveStyle;
            // The reference may already be cleared if the view was collected; the typeface is then
            // kept in the holder and applied to no view.
            TextView textView = (TextView) this.textViewRef.get();
            if (textView != null) {
                WeakHashMap weakHashMap = ViewCompatHelper2.viewOffsetHelpers;
                // An attached view gets the change through its message queue via TypefaceSetter; a
                // detached view is updated directly on the current thread.
                if (ViewCompatHelper.isAttached(textView)) {
                    int style = fontHolder.style;
                    textView.post(new TypefaceSetter(textView, deriveStyle, style));
                } else {
                    textView.setTypeface(deriveStyle, fontHolder.style);
                }

            }
        }
    }
}
