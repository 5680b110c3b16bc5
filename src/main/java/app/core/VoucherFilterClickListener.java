/*
 * Click handler for the voucher screen's filter chips: the index given at construction selects a
 * kind, 0 ALL, 1 CUSTOMER, 2 SUPPLIER, 3 EXPENSE, 4 REVENUE and any other value CASH. Each click
 * checks the captured references and hands them, with the kind, to
 * VoucherActivity.applyKindFilter, which does all the work. Listeners built from the same holders,
 * list and adapter act on that same state.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import java.util.List;

public final class VoucherFilterClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed per listener; only values 0 to 4 pick a named kind, so a negative or larger index
     * filters by CASH.
     */
    public final int index;
    public final MaterialButton allButton;
    /**
     * Holder passed to applyKindFilter on every click; it is captured by reference, so all
     * listeners given the same object act on the same holder.
     */
    public final FileRef currentFilterType;
    /**
     * The full chip list, handed to applyKindFilter together with the chosen kind on every click.
     */
    public final List allChips;
    public final MaterialButton typeButton;
    public final VoucherActivity activity;
    /**
     * Captured like currentFilterType and passed unchanged on each click.
     */
    public final FileRef currentQuery;
    public final AccountPickerAdapter partyAdapter;
    public final TextView summaryText;
    /**
     * Passed to applyKindFilter along with summaryText; neither is touched by the listener itself.
     */
    public final RecyclerView listView;

    /**
     * Stores every argument as given; nothing is validated here, and the checks run in onClick on
     * each click.
     */
    public VoucherFilterClickListener(MaterialButton allButton, FileRef currentFilterType, List allChips, MaterialButton typeButton, VoucherActivity activity, FileRef currentQuery, AccountPickerAdapter partyAdapter, TextView summaryText, RecyclerView listView, int index) {
        this.index = index;
        this.allButton = allButton;
        this.currentFilterType = currentFilterType;
        this.allChips = allChips;
        this.typeButton = typeButton;
        this.activity = activity;
        this.currentQuery = currentQuery;
        this.partyAdapter = partyAdapter;
        this.summaryText = summaryText;
        this.listView = listView;
    }

    @Override
    public final void onClick(View view) {
        // Every branch runs the same checks and call and differs only in the kind string passed
        // last.
        switch(this.index) {
            case 0: {
                int marker = VoucherActivity.initialFlag;
                // currentFilterType, allChips, activity, currentQuery and partyAdapter go through
                // requireParam and allButton through requireValue; typeButton, summaryText and
                // listView are passed unchecked.
                Checks.requireParam(this.currentFilterType, "$currentFilterType");
                Checks.requireParam(this.allChips, "$allChips");
                Checks.requireParam(this.activity, "");
                Checks.requireParam(this.currentQuery, "$currentQuery");
                Checks.requireParam(this.partyAdapter, "$partyAdapter");
                Checks.requireValue(this.allButton);
                // Example: a listener built with index 0 passes ALL here; index 3 reaches the
                // EXPENSE branch below.
                VoucherActivity.applyKindFilter(this.currentFilterType, this.allChips, this.typeButton, this.activity, this.currentQuery, this.partyAdapter, this.summaryText, this.listView, this.allButton, "ALL");
                return;
            }
            case 1: {
                int marker = VoucherActivity.initialFlag;
                Checks.requireParam(this.currentFilterType, "$currentFilterType");
                Checks.requireParam(this.allChips, "$allChips");
                Checks.requireParam(this.activity, "");
                Checks.requireParam(this.currentQuery, "$currentQuery");
                Checks.requireParam(this.partyAdapter, "$partyAdapter");
                Checks.requireValue(this.allButton);
                VoucherActivity.applyKindFilter(this.currentFilterType, this.allChips, this.typeButton, this.activity, this.currentQuery, this.partyAdapter, this.summaryText, this.listView, this.allButton, "CUSTOMER");
                return;
            }
            case 2: {
                int marker = VoucherActivity.initialFlag;
                Checks.requireParam(this.currentFilterType, "$currentFilterType");
                Checks.requireParam(this.allChips, "$allChips");
                Checks.requireParam(this.activity, "");
                Checks.requireParam(this.currentQuery, "$currentQuery");
                Checks.requireParam(this.partyAdapter, "$partyAdapter");
                Checks.requireValue(this.allButton);
                VoucherActivity.applyKindFilter(this.currentFilterType, this.allChips, this.typeButton, this.activity, this.currentQuery, this.partyAdapter, this.summaryText, this.listView, this.allButton, "SUPPLIER");
                return;
            }
            case 3: {
                int marker = VoucherActivity.initialFlag;
                Checks.requireParam(this.currentFilterType, "$currentFilterType");
                Checks.requireParam(this.allChips, "$allChips");
                Checks.requireParam(this.activity, "");
                Checks.requireParam(this.currentQuery, "$currentQuery");
                Checks.requireParam(this.partyAdapter, "$partyAdapter");
                Checks.requireValue(this.allButton);
                VoucherActivity.applyKindFilter(this.currentFilterType, this.allChips, this.typeButton, this.activity, this.currentQuery, this.partyAdapter, this.summaryText, this.listView, this.allButton, "EXPENSE");
                return;
            }
            case 4: {
                int marker = VoucherActivity.initialFlag;
                Checks.requireParam(this.currentFilterType, "$currentFilterType");
                Checks.requireParam(this.allChips, "$allChips");
                Checks.requireParam(this.activity, "");
                Checks.requireParam(this.currentQuery, "$currentQuery");
                Checks.requireParam(this.partyAdapter, "$partyAdapter");
                Checks.requireValue(this.allButton);
                VoucherActivity.applyKindFilter(this.currentFilterType, this.allChips, this.typeButton, this.activity, this.currentQuery, this.partyAdapter, this.summaryText, this.listView, this.allButton, "REVENUE");
                return;
            }
            // Catches index 5 and every value outside 0 to 4, including negatives.
            default: {
                int marker = VoucherActivity.initialFlag;
                Checks.requireParam(this.currentFilterType, "$currentFilterType");
                Checks.requireParam(this.allChips, "$allChips");
                Checks.requireParam(this.activity, "");
                Checks.requireParam(this.currentQuery, "$currentQuery");
                Checks.requireParam(this.partyAdapter, "$partyAdapter");
                Checks.requireValue(this.allButton);
                // Unlike the other branches this one has no return, but it is the last statement,
                // so control leaves onClick the same way.
                VoucherActivity.applyKindFilter(this.currentFilterType, this.allChips, this.typeButton, this.activity, this.currentQuery, this.partyAdapter, this.summaryText, this.listView, this.allButton, "CASH");
            }
        }
    }
}
