package app.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A popup window that shows its items in a drop-down list, which it makes with createDropDownList.
 */
public class DropdownHost {
    public final Context context;
    public ChipDrawable drawable;

    public DropdownHost(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.context = context;
    }

    /** Makes the drop-down list this popup shows. */
    public ChipDrawable createDropDownList(Context context, boolean hijackFocus) {
        return new ChipDrawable(context, hijackFocus);
    }
}
