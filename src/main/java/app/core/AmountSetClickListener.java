/*
 * Handles a dialog button by writing a preset amount into a text field on one of two screens, then
 * shows a confirmation toast. The type chosen at construction picks the screen. 0 casts the
 * activity to InvoiceActivity and fills its paid-amount view. Any other value casts it to
 * VoucherActivity and fills its foreign-amount view. In both paths the text is whatever
 * Preconditions2.formatString returns for the amount with the pattern %.2f and Locale.US.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import java.util.Locale;

public final class AmountSetClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the invoice path, and every other value selects the voucher path.
     */
    public final int type;
    public final AppCompatActivity activity;
    /**
     * Fixed at construction, so the same amount is written whichever button fires the listener.
     */
    public final double amount;

    public AmountSetClickListener(AppCompatActivity appCompatActivity, double d, int i) {
        this.type = i;
        this.activity = appCompatActivity;
        this.amount = d;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        double amount = this.amount;
        AppCompatActivity activity = this.activity;
        switch (type) {
            case 0:
                // Throws ClassCastException if type 0 was paired with an activity that is not an
                // InvoiceActivity.
                InvoiceActivity invoiceActivity = (InvoiceActivity) activity;
                int i3 = InvoiceActivity.initialFlag;
                NullChecks.checkParameterNotNull(invoiceActivity, "this$0");
                TextView textView = invoiceActivity.paidAmountView;
                // A paid-amount view that was never assigned aborts through
                // throwUninitializedProperty. The throw null after it ensures the method never
                // continues with a null view.
                if (textView == null) {
                    NullChecks.throwUninitializedProperty("etPaidAmount");
                    throw null;
                }
                Locale locale = Locale.US;
                textView.setText(Preconditions2.formatString(new Object[]{Double.valueOf(amount)}, 1, locale, "%.2f", "format(...)"));
                // Duration 1 is Toast.LENGTH_LONG. The Arabic text confirms that the paid amount
                // was updated and the invoice can now be saved.
                Toast.makeText(invoiceActivity, "تم تحديث المبلغ المدفوع. يمكنك الآن حفظ الفاتورة ✅", 1).show();
                break;
            default:
                // Throws ClassCastException if a non-zero type was paired with an activity that is
                // not a VoucherActivity.
                VoucherActivity voucherActivity = (VoucherActivity) activity;
                int i4 = VoucherActivity.initialFlag;
                NullChecks.checkParameterNotNull(voucherActivity, "this$0");
                TextView textView2 = voucherActivity.foreignAmountInput;
                if (textView2 == null) {
                    NullChecks.throwUninitializedProperty("etForeignAmount");
                    throw null;
                }
                Locale locale2 = Locale.US;
                textView2.setText(Preconditions2.formatString(new Object[]{Double.valueOf(amount)}, 1, locale2, "%.2f", "format(...)"));
                // Duration 0 is Toast.LENGTH_SHORT. The Arabic text reports that the amount was
                // set to the maximum available.
                Toast.makeText(voucherActivity, "تم ضبط المبلغ إلى الحد الأقصى المتاح", 0).show();
                break;
        }
    }
}
