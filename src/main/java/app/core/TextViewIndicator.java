package app.core;

import android.content.Context;
import android.widget.TextView;

/**
 * A text view used as an indicator, which handles the drags reported on it: it remembers which
 * drag is under way until that drag ends. (TextInputIndicator, still listed, uses it for its
 * caption text views.)
 */
public class TextViewIndicator extends TextView {
    /** The drag under way, by the number it was reported with, or -1 when there is none. */
    public int activeDrag = -1;

    public TextViewIndicator(Context context) {
        super(context);
    }

    public static void handleDragStart(TextViewIndicator indicator, int which) {
        indicator.activeDrag = which;
    }

    public static void handleDragEnd(TextViewIndicator indicator, int which) {
        if (indicator.activeDrag == which) {
            indicator.activeDrag = -1;
        }
    }
}
