/*
 * Holds the child views of one account list row, looked up once when the holder is built, so
 * binding code can set texts and images and attach click handlers without searching the layout
 * again. The constructor resolves ten views by id from the inflated row and stores them in final
 * fields. It fails at once if the layout lacks any of them.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qaq.account.R;

public final class AccountViewHolder2 extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;

    public final TextView accountNameView;
    public final TextView creditLimitView;
    public final TextView phoneNumberView;
    public final TextView balanceView;
    public final ImageView phoneIconView;
    public final ImageView editButton;
    public final ImageView chatButton;
    public final ImageView addVoucherButton;
    public final TextView operationsBadge;
    public final TextView subBadge;

    /**
     * The view must be the inflated row layout, because every lookup below runs against it; a
     * different layout fails on its first missing id.
     */
    public AccountViewHolder2(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvAccountName);
        // findViewById returns null for an id absent from the layout, and this check throws right
        // away, so a layout mismatch shows up during construction rather than as a later null
        // dereference while binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // This cast throws ClassCastException if the layout uses this id on a widget that is not a
        // TextView; the same holds for each cast below.
        this.accountNameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvCreditLimit);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.creditLimitView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvPhoneNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.phoneNumberView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvAccountBalance);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.balanceView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.ivPhoneCircle);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        // From here, icons and buttons are cast to ImageView, so the layout must use ImageView or
        // a subclass for these ids.
        this.phoneIconView = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.btnEditAccount);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.editButton = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.btnChatAccount);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.chatButton = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.btnAddVoucherQuick);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.addVoucherButton = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.tvOperationsBadge);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.operationsBadge = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.tvSubBadge);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.subBadge = (TextView) findViewById10;
    }
}
