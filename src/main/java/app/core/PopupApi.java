/*
 * Contract for a popup list. It covers the popup's adapter, title, background, list size and
 * screen offsets, reports whether it is showing, and dismisses it.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupApi {
    Drawable getBackgroundDrawable();

    int getListHeight();

    int getListWidth();

    CharSequence getTitle();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    void setHorizontalOffset(int offset);

    void setListWidth(int width);

    void setPosition(int x, int y);

    void setTitle(CharSequence title);

    void setVerticalOffset(int offset);

    void dismiss();
}
