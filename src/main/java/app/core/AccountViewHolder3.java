/*
 * Holds the views of one account row for a RecyclerView. The constructor looks up the account name
 * text, the details text, the restore button and the permanent-delete button once, so binding code
 * can reuse them without searching the row again.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public final class AccountViewHolder3 extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final TextView accountDetailsView;
    public final TextView accountNameView;
    public final MaterialButton restoreButton;
    public final MaterialButton permanentDeleteButton;

    /**
     * Each lookup is null-checked through the Kotlin intrinsic, so a row layout that lacks any of
     * the four ids throws here instead of failing later when the row is bound.
     */
    public AccountViewHolder3(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvAccountName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.accountNameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvAccountDetails);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.accountDetailsView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.btnRestore);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.restoreButton = (MaterialButton) findViewById3;
        View findViewById4 = view.findViewById(R.id.btnPermanentDelete);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.permanentDeleteButton = (MaterialButton) findViewById4;
    }
}
