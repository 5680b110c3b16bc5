/*
 * One click listener serves two hosts: built with the activity, it acts on that screen's loaded
 * order, and built with the dialog, it forwards every input of the dialog to submitOrder. The host
 * is checked first, then kind picks the action, and all fields are fixed at construction. The
 * share kinds draw one receipt bitmap and send it either as a PDF through a FileProvider URI or as
 * an image.
 */
package app.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

import java.io.File;

/**
 * The order screens' buttons. On the details screen: 0 back, 1 edit (the order opens in
 * quotations), 2 the receipt as a PDF share, 3 the receipt image to the party's WhatsApp (or the
 * share sheet without a phone). In the order dialog: 0 saves and sends on WhatsApp, 1 saves only
 * (the last submitOrder flag reaches OrderSaveTask as shouldSendWhatsApp).
 */
public final class OrderActionListener implements View.OnClickListener {
    /**
     * Its meaning depends on the host. With the dialog, only kind == 0 matters, and it turns on
     * WhatsApp sending.
     */
    public final int kind;
    /**
     * Exactly one of activity and dialog is non-null, because each public constructor passes null
     * for the other.
     */
    public final OrderDetailsActivity activity;
    public final OrderDetailsDialog dialog;
    public final EditText totalAmountInput;
    public final EditText depositInput;
    public final EditText workTypeInput;
    public final EditText field1Input;
    public final EditText field2Input;
    public final EditText field5Input;
    public final EditText pricePerMeterInput;
    public final EditText notesInput;
    public final EditText field6Input;
    public final EditText field3Input;
    public final EditText field4Input;
    public final MaterialButton shareWhatsAppButton;
    public final MaterialButton termsButton;
    public final TextView deliveryDateText;
    public final boolean isEditMode;

    /**
     * Leaves every dialog input null and isEditMode false. Those fields are read only in the
     * dialog branch.
     */
    public OrderActionListener(OrderDetailsActivity activity, int kind) {
        this(activity, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, kind);
    }

    public OrderActionListener(OrderDetailsDialog dialog, EditText totalAmountInput, EditText depositInput,
            EditText workTypeInput, EditText field1Input, EditText field2Input, EditText field5Input,
            EditText pricePerMeterInput, EditText notesInput, EditText field6Input, EditText field3Input,
            EditText field4Input, MaterialButton shareWhatsAppButton, MaterialButton termsButton,
            TextView deliveryDateText, boolean isEditMode, int kind) {
        this(null, dialog, totalAmountInput, depositInput, workTypeInput, field1Input, field2Input, field5Input,
                pricePerMeterInput, notesInput, field6Input, field3Input, field4Input, shareWhatsAppButton, termsButton,
                deliveryDateText, isEditMode, kind);
    }

    /**
     * Reached only through the two public constructors, which keep the one-host rule.
     */
    private OrderActionListener(OrderDetailsActivity activity, OrderDetailsDialog dialog, EditText totalAmountInput,
            EditText depositInput, EditText workTypeInput, EditText field1Input, EditText field2Input,
            EditText field5Input, EditText pricePerMeterInput, EditText notesInput, EditText field6Input,
            EditText field3Input, EditText field4Input, MaterialButton shareWhatsAppButton, MaterialButton termsButton,
            TextView deliveryDateText, boolean isEditMode, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.totalAmountInput = totalAmountInput;
        this.depositInput = depositInput;
        this.workTypeInput = workTypeInput;
        this.field1Input = field1Input;
        this.field2Input = field2Input;
        this.field5Input = field5Input;
        this.pricePerMeterInput = pricePerMeterInput;
        this.notesInput = notesInput;
        this.field6Input = field6Input;
        this.field3Input = field3Input;
        this.field4Input = field4Input;
        this.shareWhatsAppButton = shareWhatsAppButton;
        this.termsButton = termsButton;
        this.deliveryDateText = deliveryDateText;
        this.isEditMode = isEditMode;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is tested first, so a dialog-built listener never touches activity, which is
        // null there.
        if (dialog != null) {
            // The last argument is true only for kind 0. For example, kind 1 passes false and the
            // order is saved without a WhatsApp message.
            OrderDetailsDialog.submitOrder(dialog, totalAmountInput, depositInput, workTypeInput, field1Input,
                    field2Input, field5Input, pricePerMeterInput, notesInput, field6Input, field3Input, field4Input,
                    shareWhatsAppButton, termsButton, deliveryDateText, isEditMode, kind == 0);
            return;
        }
        // Going back needs no order, so it is handled before the order check.
        if (kind == 0) {
            activity.finish();
            return;
        }
        KeyedItem order = activity.order;
        // Until the order has loaded there is nothing to edit or share.
        if (order == null) {
            return;
        }
        if (kind == 1) {
            Intent intent = new Intent(activity, QuotationsActivity.class);
            // Only the invoice id is passed on.
            intent.putExtra("ORDER_INVOICE_ID", order.invoiceId);
            activity.startActivity(intent);
            return;
        }
        // Same receipt as the orders list: title and party label follow the supplier test there.
        String companyName = StringUtils.trim(AccountingStore.getCompanyName(activity)).toString();
        // A blank stored company name falls back to a fixed shop name on the receipt and in the
        // captions.
        if (StringUtils.isBlank(companyName)) {
            companyName = "متجر النموذج";
        }
        // The party counts as a supplier when its type equals the supplier word or its category
        // contains it. This flips both the title and the party label.
        boolean isSupplier = NullChecks.valuesEqual(order.partyType, "مورد") || StringUtils.contains(order.partyCategory, "مورد", false);
        String title = isSupplier ? "طلب توريد بضاعة / طلبية شراء" : "طلبية مبيعات / حجز بضاعة";
        String partyLabel = isSupplier ? "إلى المورد / الجهة:" : "إلى العميل / الجهة:";
        // The bitmap is drawn once and used by both the PDF branch and the image branch.
        Bitmap receipt = ReceiptShareUtils.drawOrderReceipt(activity, order.orderNumber, order.dateTime, companyName, title,
                partyLabel, order.partyName, order.partyPhone, order.items);
        if (kind == 2) {
            try {
                File file = ReceiptShareUtils.saveReceiptAsPdf(activity, receipt, order.orderNumber);
                // FileProvider throws when no provider matches this authority. The catch below
                // turns that into a toast instead of a crash.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this read grant, the receiving app could not open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(shareIntent, "تصدير ومشاركة مستند PDF 📄"));
            } catch (Exception e) {
                Toast.makeText(activity, "فشل إنشاء PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Any kind other than 0, 1 and 2 reaches here. A phone goes straight to WhatsApp with a
        // greeting, and without one a generic image share is used with a caption.
        if (!StringUtils.isBlank(order.partyPhone)) {
            ReceiptShareUtils.shareReceiptToWhatsApp(activity, receipt, order.partyPhone,
                    "مرحباً " + order.partyName + "، مرفق لكم سند " + title + " رقم #" + order.orderNumber + " - من: " + companyName);
        } else {
            ReceiptShareUtils.shareOrderImage(activity, receipt, "سند " + title + " رقم #" + order.orderNumber + " - حساب: " + order.partyName);
        }
    }
}
