/*
 * Handles a click on one type chip of the invoice party picker. It maps its fixed variant to a
 * filter type string and hands that string, with the picker's shared holders, adapter and views,
 * to InvoiceActivity.selectPartyTypeFilter. Beyond that mapping the listener holds no logic, and
 * each chip gets its own instance with its own variant.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.util.List;

/**
 * Type chip of the invoice party picker; variant picks the filter type the chip applies
 * (0 ALL, 1 CUSTOMER, 2 SUPPLIER, 3 CASH).
 */
public final class PartyFilterClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final FileRef currentFilterType;
    public final List allFilterButtons;
    public final InvoiceActivity activity;
    public final FileRef currentSearchQuery;
    public final AccountPickerAdapter pickerAdapter;
    public final TextView tvEmptyState;
    public final RecyclerView rvAccountsList;
    /**
     * Decides the filter type on each click; any value other than 1, 2 or 3 yields ALL, not only
     * 0.
     */
    public final int variant;

    public PartyFilterClickListener(MaterialButton button, FileRef currentFilterType, List allFilterButtons,
            InvoiceActivity activity, FileRef currentSearchQuery, AccountPickerAdapter pickerAdapter,
            TextView tvEmptyState, RecyclerView rvAccountsList, int variant) {
        this.button = button;
        this.currentFilterType = currentFilterType;
        this.allFilterButtons = allFilterButtons;
        this.activity = activity;
        this.currentSearchQuery = currentSearchQuery;
        this.pickerAdapter = pickerAdapter;
        this.tvEmptyState = tvEmptyState;
        this.rvAccountsList = rvAccountsList;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        String type;
        switch (variant) {
            case 1:
                type = "CUSTOMER";
                break;
            case 2:
                type = "SUPPLIER";
                break;
            case 3:
                type = "CASH";
                break;
            default:
                type = "ALL";
                break;
        }
        // All the work is delegated. The listener passes on the holders, adapter and views it was
        // built with, plus its own button and the chosen type string.
        InvoiceActivity.selectPartyTypeFilter(currentFilterType, allFilterButtons, activity, currentSearchQuery,
                pickerAdapter, tvEmptyState, rvAccountsList, button, type);
    }
}
