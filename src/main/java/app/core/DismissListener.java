/*
 * When the dropdown closes, marks the delegate's popup as dirty, records the time in wall-clock
 * milliseconds and clears the end icon's checked state.
 */
package app.core;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownMenuDelegate host;

    public DismissListener(DropdownMenuDelegate host) {
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        final DropdownMenuDelegate delegate = this.host;
        delegate.popupDirty = true;
        delegate.popupActivatedAt = System.currentTimeMillis();
        delegate.setEndIconChecked(false);
    }
}
