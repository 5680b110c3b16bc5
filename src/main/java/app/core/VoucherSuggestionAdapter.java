/*
 * Dropdown adapter for voucher suggestions. It shows the objects passed as the third argument and
 * keeps a separate copy of the first list. Each getFilter call returns a new SuggestionFilter
 * bound to this adapter.
 */
package app.core;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import java.util.ArrayList;
import java.util.List;

public final class VoucherSuggestionAdapter extends ArrayAdapter {
    public final ArrayList<String> originalItems;

    public VoucherSuggestionAdapter(List list, VoucherActivity context, ArrayList objects) {
        super(context, android.R.layout.simple_dropdown_item_1line, objects);
        this.originalItems = new ArrayList<>(list);
    }

    @Override
    public final Filter getFilter() {
        return new SuggestionFilter(this);
    }
}
