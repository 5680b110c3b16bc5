/*
 * A Kotlin one-argument lambda, bound to the orders list screen, that performs one action on an
 * order. actionType selects the action: 0 opens the order details, 1 draws a receipt image and
 * shares it, 2 saves that receipt as a PDF and offers it through a share chooser, and 3 opens
 * quotations for the order. Any other value asks for confirmation before deleting. invoke adapts
 * the lambda call to handle and returns Unit.
 */
package app.core;

import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;

import java.io.File;
import java.text.DecimalFormat;

public final class OrderActionHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction. Any value outside 0 to 3, negatives included, falls to the delete
     * confirmation.
     */
    public final int actionType;
    /**
     * The activity used as Context for intents, toasts, dialogs and file access.
     */
    public final OrdersListActivity activity ;

    public OrderActionHandler(OrdersListActivity route, int i) {
        super(1);
        this.actionType = i;
        this.activity = route;
    }

    /**
     * Every branch does the same thing: it casts the argument to KeyedItem, calls handle and
     * returns Unit. A non-KeyedItem argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                handle((KeyedItem) obj);
                return result;
            case 1:
                handle((KeyedItem) obj);
                return result;
            case 2:
                handle((KeyedItem) obj);
                return result;
            case 3:
                handle((KeyedItem) obj);
                return result;
            default:
                handle((KeyedItem) obj);
                return result;
        }
    }

    /**
     * Each branch first checks that order is non-null, with "order" as the parameter name, before
     * reading its fields.
     */
    public final void handle(KeyedItem order) {
        switch (this.actionType) {
            case 0:
                Context context = this.activity;
                NullChecks.checkParam(order, "order");
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                // Passes the invoice ID under ORDER_INVOICE_ID, the same key that case 3 uses for
                // quotations.
                intent.putExtra("ORDER_INVOICE_ID", order.invoiceId);
                context.startActivity(intent);
                break;

            case 1:
                NullChecks.checkParam(order, "order");
                int flags = OrdersListActivity.NO_FLAGS;
                activity.getClass();

                // The stored company name is trimmed. A blank result is replaced by a fixed
                // placeholder shop name in the header.
                String sassyCompName = TextChecks.trimText(AccountingStore.getCompanyName(this.activity)).toString();
                if (TextChecks.isBlankText(sassyCompName)) sassyCompName = "متجر النموذج";


                // The party counts as a supplier (مورد) when partyType equals that word exactly or
                // partyCategory contains it. The title and recipient label then use purchase
                // wording instead of sales wording.
                boolean isSupplier2 = NullChecks.valuesEqual(order.partyType, "مورد") || TextChecks.containsText(order.partyCategory, "مورد", false);
                String dynamicTitle = isSupplier2 ? "طلب توريد بضاعة / طلبية شراء" : "طلبية مبيعات / حجز بضاعة";
                String targetPartyLabel = isSupplier2 ? "إلى المورد / الجهة:" : "إلى العميل / الجهة:";

                DecimalFormat format = ReceiptShareUtils.amountFormat;
                // The receipt bitmap is drawn once from the order number, date, party details and
                // items, and is then shared.
                Bitmap bmp = ReceiptShareUtils.drawOrderReceipt(this.activity, order.orderNumber, order.dateTime, sassyCompName, dynamicTitle, targetPartyLabel, order.partyName, order.partyPhone, order.items);

                String sassyDeliveryPhone = order.partyPhone;
                // With a non-blank phone, a short toast is shown and the image goes to WhatsApp
                // for that number with a greeting that names the party, title, order number and
                // company. Otherwise a generic image share is used.
                if (!TextChecks.isBlankText(sassyDeliveryPhone)) {
                    Toast.makeText(this.activity, "جاري إرسال سند الطلبية عبر واتساب 🚀", 0).show();
                    ReceiptShareUtils.shareReceiptToWhatsApp(
                            this.activity,
                            bmp,
                            sassyDeliveryPhone,
                            "مرحباً " + order.partyName + "، مرفق لكم سند " + dynamicTitle + " رقم #" + order.orderNumber + " - من: " + sassyCompName
                    );
                } else {
                    ReceiptShareUtils.shareOrderImage(this.activity, bmp, "سند " + dynamicTitle + " رقم #" + order.orderNumber + " - حساب: " + order.partyName);
                }
                break;

            case 2:
                NullChecks.checkParam(order, "order");
                int flags2 = OrdersListActivity.NO_FLAGS;
                activity.getClass();

                // Repeats case 1's header derivation, so the company-name fallback and the
                // supplier wording must change in both places together.
                String sassyCompName2 = TextChecks.trimText(AccountingStore.getCompanyName(this.activity)).toString();
                if (TextChecks.isBlankText(sassyCompName2)) sassyCompName2 = "متجر النموذج";

                boolean isSupplier = NullChecks.valuesEqual(order.partyType, "مورد") || TextChecks.containsText(order.partyCategory, "مورد", false);
                String headerTitle = isSupplier ? "طلب توريد بضاعة / طلبية شراء" : "طلبية مبيعات / حجز بضاعة";
                String counterpartLabel = isSupplier ? "إلى المورد / الجهة:" : "إلى العميل / الجهة:";

                DecimalFormat format2 = ReceiptShareUtils.amountFormat;
                Bitmap sassyBitmap = ReceiptShareUtils.drawOrderReceipt(this.activity, order.orderNumber, order.dateTime, sassyCompName2, headerTitle, counterpartLabel, order.partyName, order.partyPhone, order.items);

                try {
                    File file = ReceiptShareUtils.saveReceiptAsPdf(this.activity, sassyBitmap, order.orderNumber);
                    // The authority is the package name plus ".fileprovider". It must match a
                    // FileProvider declared for the saved file's location, or getUriForFile throws
                    // and the catch below reports it.
                    Uri fileUri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", file);

                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
                    // content URI.
                    shareIntent.addFlags(1);
                    this.activity.startActivity(Intent.createChooser(shareIntent, "تصدير ومشاركة مستند PDF 📄"));
                } catch (Exception e) {
                    Toast.makeText(this.activity, "فشل إنشاء PDF: " + e.getMessage(), 0).show();
                }
                break;

            case 3:
                NullChecks.checkParam(order, "order");
                Intent quotesIntent = new Intent(this.activity, QuotationsActivity.class);
                quotesIntent.putExtra("ORDER_INVOICE_ID", order.invoiceId);
                this.activity.startActivity(quotesIntent);
                break;



            default:
                NullChecks.checkParam(order, "order");
                int flagsX = OrdersListActivity.NO_FLAGS;
                activity.getClass();

                MaterialAlertDialogBuilder builderX = new MaterialAlertDialogBuilder(this.activity);
                builderX.setTitle("حذف الطلبية 🗑️");
                // The dialog shows the number with an ORD- prefix, which the share texts do not
                // use.
                builderX.setMessage("هل تريد بالتأكيد حذف الطلبية رقم #ORD-" + order.orderNumber + " لحساب (" + order.partyName + ")؟\nلا يمكن التراجع عن هذا الإجراء.");
                // Deletion happens only through this listener when the user confirms. The null
                // negative listener only dismisses the dialog.
                builderX.setPositiveButton("نعم، حذف نهائي", new DialogClickListener3(this.activity, 11, order));
                builderX.setNegativeButton("إلغاء", null);
                builderX.show();
                break;
        }
    }
}
