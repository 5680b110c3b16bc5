package app.core;

import android.content.Context;

/**
 * The drop-down list of a menu popup; it reports item hovers to its hover listener.
 */
public final class MenuDropDownList extends ChipDrawable {
    public MenuEventListener hoverListener;

    public MenuDropDownList(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }

    public final void setHoverListener(MenuEventListener listener) {
        this.hoverListener = listener;
    }
}
