/*
 * Handles a click in one of three ways chosen by mode, and reads its three untyped arguments as
 * different types in each mode. Mode 0 takes an account, a context and a callback. Mode 1 takes an
 * invoice screen, a product and a bottom sheet. Any other mode takes a dialog, a filter holder and
 * a voucher screen. The constructor only stores the arguments, so each onClick casts them and a
 * mismatch throws ClassCastException at click time.
 */
package app.core;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                AccountEntity account = (AccountEntity) first;
                Context context = (Context) second;
                Function1 onWhatsAppClick = (Function1) third;
                // When StringUtils.isBlank holds for the phone, the callback gets the account.
                // Otherwise the trimmed number opens the dialer through ACTION_DIAL, which fills
                // in the number but does not place the call.
                if (StringUtils.isBlank(account.getPhone())) {
                    onWhatsAppClick.invoke(account);
                    return;
                } else {
                    context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + StringUtils.trim(account.getPhone()).toString())));
                    return;
                }
            case 1:
                InvoiceActivity invoiceActivity = (InvoiceActivity) first;
                ProductEntity product = (ProductEntity) second;
                AppCompatDialog bottomSheet = (BottomSheetDialog) third;
                // The product is removed by its id before the short toast that names it, and the
                // sheet closes last.
                invoiceActivity.getViewModel().removeItem(product.getProductId());
                Toast.makeText(invoiceActivity, "تم حذف (" + product.getProductName() + ") من الفاتورة", 0).show();
                bottomSheet.dismiss();
                return;
            default:
                AppCompatDialog dialog = (BottomSheetDialog) first;
                FileRef currentType = (FileRef) second;
                FragmentActivity voucherActivity = (VoucherActivity) third;
                // The dialog closes before the sheet for the new account is shown.
                dialog.dismiss();
                // Pick the default account type label for the current filter
                String filterType = (String) currentType.value;
                String str = "عميل";
                // REVENUE, SUPPLIER and EXPENSE each get their own label, and any other value
                // keeps the default. A null value throws NullPointerException, because a switch on
                // a String dereferences it.
                switch (filterType) {
                    case "REVENUE":
                        str = "إيرادات";
                        break;
                    case "SUPPLIER":
                        str = "مورد";
                        break;
                    case "EXPENSE":
                        str = "مصروفات";
                        break;
                }
                CreateAccountBottomSheet.newCreateAccountSheet(str).show(voucherActivity.getSupportFragmentManager(), "CreateAccountBottomSheet");
                return;
        }
    }
}
