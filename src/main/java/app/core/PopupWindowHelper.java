/*
 * Returns the height a popup can use below an anchor view, with an offset, by forwarding to
 * PopupWindow.getMaxAvailableHeight.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static int computeMaxAvailableHeight(PopupWindow popupWindow, View view, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(view, yOffset, ignoreBottomDecorations);
    }
}
