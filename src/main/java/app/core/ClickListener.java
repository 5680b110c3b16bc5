package app.core;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A row click that hands the row's item to the adapter's callback. The kind only tells which row
 * view the listener was made for (0 row, 1 edit, 2 and 3 picker rows, 4 restore, 5 permanent
 * delete); every kind calls the callback with the item.
 * Built with the catalog screen and a kind instead, it is one of that screen's buttons: 0 clears
 * the search, 1 selects every shown item, 2 unselects them, 3 asks to import the selected items
 * and 4 closes the screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final Object item;
    public final int kind;

    public ClickListener(Function1 callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    public ClickListener(ProductCatalogFeedActivity activity, int kind) {
        this.callback = null;
        this.item = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.invoke(item);
            return;
        }
        ProductCatalogFeedActivity activity = (ProductCatalogFeedActivity) item;
        switch (kind) {
            case 0: {
                // The search watcher reapplies the filters on the emptied text.
                EditText searchEditText = activity.searchEditText;
                searchEditText.setText("");
                return;
            }
            case 1:
                activity.adapter.setAllSelected(true);
                return;
            case 2:
                activity.adapter.setAllSelected(false);
                return;
            case 3: {
                List selectedItems = activity.adapter.getSelectedItems();
                if (selectedItems.isEmpty()) {
                    return;
                }
                // The confirmation repeats the screen's own texts: the button's and the
                // selection summary's.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle(activity.importButton.getText());
                builder.setMessage(activity.selectedSummaryView.getText());
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener3(activity, 13, selectedItems));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return;
            }
            default:
                activity.finish();
                return;
        }
    }
}
