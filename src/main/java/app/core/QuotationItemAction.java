/*
 * Kotlin function object that opens a dialog for one quotation item in QuotationsActivity. mode
 * picks the dialog. With 0 it shows an edit form prefilled from the item, whose update button
 * hands the four fields and the item to DialogClickListener4. With any other value it shows a
 * confirmation dialog backed by DialogClickListener3. invoke casts its argument and always returns
 * Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QuotationItemAction extends Lambda implements Function1 {

    /**
     * Both branches show a dialog and return at once, so the button listeners act later, only
     * after the user taps.
     */
    public final void showItemDialog(OrderItemDrawModel item) {
        switch (mode)
        {
            case 0:
            {
        Intrinsics.checkNotNullParameter(item, "item");
        final int size = QuotationsActivity.DEFAULT_ZERO;
        // getClass() throws NullPointerException if activity is null, before any view is inflated.
        activity.getClass();

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_custom_item, null, false);
        final EditText etName = dialogView.findViewById(R.id.etCustomItemName);
        final EditText etQty = dialogView.findViewById(R.id.etCustomItemQty);
        final EditText etUnit = dialogView.findViewById(R.id.etCustomItemUnit);
        final EditText etPrice = dialogView.findViewById(R.id.etCustomItemPrice);

        etName.setText(item.productName);
        etQty.setText(String.valueOf(item.quantity));
        etUnit.setText(item.unitName);
        // A price of zero or below leaves the field empty instead of showing the number.
        etPrice.setText(item.unitPrice > 0 ? String.valueOf(item.unitPrice) : "");

                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(activity);
                alertDialogBuilder2.setTitle("تعديل البند ✍️");
        alertDialogBuilder2.setView(dialogView);
        alertDialogBuilder2.setPositiveButton("تحديث", new DialogClickListener4(etName, etQty, item, etUnit, etPrice, activity));
        // A null listener means the cancel button only dismisses the dialog.
        alertDialogBuilder2.setNegativeButton("إلغاء", null);
        alertDialogBuilder2.show();
        return;
            }

            default:
            {
                Intrinsics.checkNotNullParameter(item, "item");
                final int size = QuotationsActivity.DEFAULT_ZERO;
                activity.getClass();
                MaterialAlertDialogBuilder bu = new MaterialAlertDialogBuilder(activity);

        bu.setTitle("حذف البند");
        bu.setMessage("هل تريد حذف (" + item.productName + ") من الطلبية؟");

        bu.setPositiveButton("حذف", new DialogClickListener3(activity, 9, item));
        bu.setNegativeButton("إلغاء", null);
        bu.show();
        return;
            }
        }
    }

    public QuotationItemAction(QuotationsActivity quotationsActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = quotationsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderItemDrawModel orderItemDrawModel = (OrderItemDrawModel) obj;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        // Both cases call the same method, which switches on mode again to pick the dialog.
        switch (i) {
            case 0:
                showItemDialog(orderItemDrawModel);
                break;
            default:
                showItemDialog(orderItemDrawModel);
                break;
        }
        return unit;
    }

    /**
     * Fixed at construction; 0 selects the edit form and any other value selects the confirmation
     * dialog.
     */
    public final int                mode;
    public final QuotationsActivity activity;
}
