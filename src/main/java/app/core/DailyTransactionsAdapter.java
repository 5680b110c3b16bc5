/*
 * A ListAdapter that diffs lists of journal entries with the given callback and inflates one card
 * per row. It binds an entry's fields into the views its EntryViewHolder found once. Rows are
 * recycled, so each bind sets all four text views and leaves no stale value from an earlier entry.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The daily transactions list: one item_daily_transaction card per journal entry (date,
 * description, document number, entry type).
 */
public final class DailyTransactionsAdapter extends ListAdapter<JournalEntryEntity, DailyTransactionsAdapter.EntryViewHolder> {
    /**
     * One format is shared by every bind. Entry dates are epoch milliseconds wrapped in a Date and
     * shown in the default time zone; Locale.US keeps the digits ASCII.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

    public DailyTransactionsAdapter(DiffUtil.ItemCallback<JournalEntryEntity> callback) {
        super(callback);
    }

    @Override
    public EntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, because RecyclerView attaches it itself;
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_transaction, parent, false);
        return new EntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EntryViewHolder holder, int position) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        JournalEntryEntity entry = getItem(position);
        holder.date.setText(dateFormat.format(new Date(entry.getEntryDate())));
        holder.description.setText(entry.getDescription());
        holder.docNumber.setText(entry.getDocumentNumber());
        holder.entryType.setText(entry.getEntryType());
    }

    public static final class EntryViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView description;
        final TextView docNumber;
        final TextView entryType;

        EntryViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.tvDate);
            description = view.findViewById(R.id.tvDescription);
            docNumber = view.findViewById(R.id.tvDocNumber);
            entryType = view.findViewById(R.id.tvEntryType);
        }
    }
}
