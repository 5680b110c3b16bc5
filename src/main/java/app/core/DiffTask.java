package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * One diff to compute: the old and the new list and the item callback that compares their items.
 */
public final class DiffTask {
    public final List oldList;
    public final List newList;
    public final DiffUtil.ItemCallback itemCallback;

    public DiffTask(List oldList, List newList, DiffUtil.ItemCallback itemCallback) {
        this.oldList = oldList;
        this.newList = newList;
        this.itemCallback = itemCallback;
    }
}
