package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;

// Stores the account picked from the account list: target 0 sets the "From Account", any other value the "To Account"
public final class TransferAccountClickListener implements AdapterView.OnItemClickListener {

    public final int target;
    public final TransferActivity activity;

    public TransferAccountClickListener(TransferActivity activity, int target) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int target = this.target;
        TransferActivity activity = this.activity;

        // Only target 0 selects the source account; every other value, including negatives, writes
        // the destination account.
        switch (target) {
            case 0: // From Account
                // Position indexes activity.accounts directly, so the displayed list must hold the
                // same entries in the same order.
                activity.fromAccount = (AccountEntity) activity.accounts.get(position);
                break;

            default: // To Account
                activity.toAccount = (AccountEntity) activity.accounts.get(position);
                break;
        }
    }
}
