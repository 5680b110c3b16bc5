package app.core;

import androidx.core.util.Pair;

/**
 * Told of the selected date range: setSelection with a complete, ordered range of start and end,
 * clearSelection when the range is incomplete or out of order.
 */
public interface DateSelectionState {
    void setSelection(Pair range);

    void clearSelection();
}
