package app.core;

import androidx.recyclerview.widget.DiffUtil;

import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

/**
 * Diff rule of the daily transactions list: the same entry is the same entryId; its card is
 * redrawn when any field changed.
 */
public final class DailyTransactionsCallback extends DiffUtil.ItemCallback<JournalEntryEntity> {
    public static final DailyTransactionsCallback INSTANCE = new DailyTransactionsCallback();

    @Override
    public boolean areItemsTheSame(JournalEntryEntity oldItem, JournalEntryEntity newItem) {
        return oldItem.getEntryId() == newItem.getEntryId();
    }

    @Override
    public boolean areContentsTheSame(JournalEntryEntity oldItem, JournalEntryEntity newItem) {
        return oldItem.equals(newItem);
    }
}
