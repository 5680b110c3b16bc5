package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

/**
 * Moved out of ItemSelectionListener, where the first commit had these two kinds: the AppCompat
 * library's own item-selected bodies of a list popup (kind 0) and of a search view (kind 1), not
 * the app's. Nothing in the app creates them.
 */
public final class LibraryItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public LibraryItemSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onNothingSelected(AdapterView adapterView) {
    }

    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                DropdownHost dropdownHost = (DropdownHost) obj;
                // -1 is AdapterView.INVALID_POSITION. The list selection is shown again only for a
                // real position, and only once the popup drawable exists.
                if (i != -1 && dropdownHost.drawable != null) {
                    dropdownHost.drawable.setListSelectionHidden(false);
                    return;
                }
                return;
            default:
                ((SearchView) obj).lI1lI1(i);
                return;
        }
    }
}
