package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.yourname.qaqaccounting.ui.products.ProductsListActivity;

/**
 * A dialog button of an activity, told apart by code. Code 2 is the inventory screen's opening
 * stock question: its positive button opens the products list, where the balances are set.
 */
public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final int code;
    public final Activity activity;

    public ActivityDialogListener(int code, Activity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (code) {
            default:
                activity.startActivity(new Intent(activity, ProductsListActivity.class));
                return;
        }
    }
}
