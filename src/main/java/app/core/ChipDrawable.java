package app.core;

import android.content.Context;

/**
 * The drop-down list of a DropdownHost; while its selection is hidden no item shows as selected.
 */
public class ChipDrawable {
    public final Context context;
    public final boolean hijackFocus;
    public boolean listSelectionHidden;

    public ChipDrawable(Context context, boolean hijackFocus) {
        this.context = context;
        this.hijackFocus = hijackFocus;
    }

    public final void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
