package app.core;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares the items of a DiffTask's two lists by position with the task's item callback; two null
 * items are the same, a null and a non-null item are not.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final DiffTask diffTask;

    public ListDiffCallback(DiffTask diffTask) {
        this.diffTask = diffTask;
    }

    @Override
    public int getOldListSize() {
        return diffTask.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return diffTask.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = diffTask.oldList.get(oldItemPosition);
        Object newItem = diffTask.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return diffTask.itemCallback.areItemsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = diffTask.oldList.get(oldItemPosition);
        Object newItem = diffTask.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return diffTask.itemCallback.areContentsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }
}
