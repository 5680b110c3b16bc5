/*
 * One click listener class serves the buttons of a quotation screen: ten numbered cases plus a
 * default, chosen by actionId. It reads and changes the screen's state directly, including cart
 * items, account fields and input views. Cases 1, 3 and 4 share a pipeline: choose purchase or
 * sales wording from the account type, resolve the company name with a fallback, and draw the
 * order receipt bitmap. Case 1 then saves in a coroutine and shares, case 3 exports a PDF, and
 * case 4 shares an image. The remaining cases close or cancel, open account or product pickers,
 * reset inputs, open a calculator or add the current item.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class QuotationActionClickListener implements View.OnClickListener {
    // Selects which button of the quotation screen this listener serves.
    public final int actionId;
    public final QuotationsActivity activity;

    public QuotationActionClickListener(QuotationsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared once before the switch and starting at 0; the receipt cases set it to 1 when
        // the account is a supplier.
        int i = 0;
        switch (this.actionId) {
            case 0:
                QuotationsActivity activity0 = this.activity;
                int i1 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity0, "this$0");
                activity0.finish();
                return;
            case 1:
                QuotationsActivity activity1 = this.activity;
                int i2 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                EditText editText = activity1.orderDescriptionInput;
                // The view field is filled after creation; reading it before then throws an
                // uninitialized-property exception instead of a plain NullPointerException.
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actOrderDescription");
                    throw null;
                }
                String description = StringUtils.trim(editText.getText().toString()).toString();
                // Text still typed in the description field is added to the cart first, so an item
                // the user has not added yet is included in the saved order.
                if (!StringUtils.isBlank(description)) {
                    activity1.addItemToCart();
                }
                // The emptiness check runs after that auto-add, so a typed description alone is
                // enough to pass it.
                if (activity1.cartItems.isEmpty()) {
                    Toast.makeText(activity1, "يرجى إضافة صنف واحد على الأقل للطلبية ⚠️", 0).show();
                    return;
                }
                // The supplier word is matched case-sensitively, either as the whole type or
                // anywhere inside it; any other type, including blank, gets the sales wording.
                if (Intrinsics.areEqual(activity1.accountType, "مورد") || StringUtils.contains(activity1.accountType, "مورد", false)) {
                    i = 1;
                }
                // Both the document title and the recipient label follow the same supplier flag.
                String financialProduct2 = i != 0 ? "طلب توريد بضاعة / طلبية شراء" : "طلبية مبيعات / حجز بضاعة";
                String supplierName = i != 0 ? "إلى المورد / الجهة:" : "إلى العميل / الجهة:";
                // A company name that is blank after trimming falls back to a fixed store name.
                String financialProduct3 = StringUtils.trim(AccountingStore.getCompanyName(activity1)).toString();
                if (StringUtils.isBlank(financialProduct3)) {
                    financialProduct3 = "متجر المثال";
                }
                List listList = ListUtils.toList(activity1.cartItems);
                DecimalFormat decimalFormat = ReceiptShareUtils.amountFormat;
                // The receipt is drawn before the save is launched, so it is rendered from the
                // cart as it stands on this click.
                Bitmap bitmapDrawOrderReceipt = ReceiptShareUtils.drawOrderReceipt(activity1, activity1.quotationNumber, activity1.date, financialProduct3, financialProduct2, supplierName, activity1.accountName, activity1.accountPhone, listList);
                DecimalFormat decimalFormat2 = Formats.amountFormat;
                String orderText = Formats.buildOrderText(activity1.quotationNumber, activity1.accountName, activity1.accountPhone, activity1.accountType, ListUtils.toList(activity1.cartItems), null, null, null, null, null, null, null, null, null, null);
                // The save runs on the activity's lifecycle scope and is cancelled if that
                // lifecycle ends. It does not block the click, so the toast and share below can
                // run before the save finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QuotationSaver(activity1, financialProduct2, orderText).run(continuation));
                // Without a phone number, the receipt goes to a generic share with a caption of
                // the document title, number and account name.
                if (StringUtils.isBlank(activity1.accountPhone)) {
                    Toast.makeText(activity1, "تم حفظ الطلبية بنجاح ✅", 0).show();
                    String str = activity1.quotationNumber;
                    String accountName = activity1.accountName;
                    StringBuilder sb = new StringBuilder();
                    sb.append(Preconditions2.builderOf("سند ", financialProduct2, " رقم #", str, " - حساب: "));
                    sb.append(accountName);
                    ReceiptShareUtils.shareOrderImage(activity1, bitmapDrawOrderReceipt, sb.toString());
                    return;
                }
                // With a phone number, the receipt is sent to that number through WhatsApp, with a
                // greeting that names the account, document and sender company.
                Toast.makeText(activity1, "تم حفظ الطلبية، جاري إرسال السند فوراً إلى " + activity1.accountName + " عبر واتساب 🚀", 0).show();
                String accountPhone = activity1.accountPhone;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Preconditions2.builderOf("مرحباً ", activity1.accountName, "، مرفق لكم سند ", financialProduct2, " رقم #"));
                sb2.append(activity1.quotationNumber);
                sb2.append(" - من: " + financialProduct3);
                ReceiptShareUtils.shareReceiptToWhatsApp(activity1, bitmapDrawOrderReceipt, accountPhone, sb2.toString());
                return;
            case 2:
                QuotationsActivity activity2 = this.activity;
                int i3 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // An empty cart closes the screen at once. Otherwise a confirmation dialog
                // appears: its positive button is handled by QuotationDialogListener mode 1, and
                // the null negative listener only dismisses the dialog.
                if (activity2.cartItems.isEmpty()) {
                    activity2.finish();
                    return;
                }
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(activity2);
                alertDialogBuilder2.setTitle("إلغاء الطلبية");
                alertDialogBuilder2.setMessage("هل تريد التراجع وإلغاء هذه الطلبية؟");
                alertDialogBuilder2.setPositiveButton("نعم، إلغاء", new QuotationDialogListener(activity2, 1));
                alertDialogBuilder2.setNegativeButton("لا", null);
                alertDialogBuilder2.show();
                return;
            case 3:
                QuotationsActivity activity3 = this.activity;
                int i4 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Case 3 applies the same empty-cart guard and receipt setup as case 1, but
                // exports the receipt as a PDF and does not save the order.
                if (activity3.cartItems.isEmpty()) {
                    Toast.makeText(activity3, "أضف أصنافاً للطلبية أولاً", 0).show();
                    return;
                }
                if (Intrinsics.areEqual(activity3.accountType, "مورد") || StringUtils.contains(activity3.accountType, "مورد", false)) {
                    i = 1;
                }
                String financialProduct4 = i != 0 ? "طلب توريد بضاعة / طلبية شراء" : "طلبية مبيعات / حجز بضاعة";
                String supplierName2 = i != 0 ? "إلى المورد / الجهة:" : "إلى العميل / الجهة:";
                String financialProduct5 = StringUtils.trim(AccountingStore.getCompanyName(activity3)).toString();
                if (StringUtils.isBlank(financialProduct5)) {
                    financialProduct5 = "متجر المثال";
                }
                List listList2 = ListUtils.toList(activity3.cartItems);
                DecimalFormat decimalFormat3 = ReceiptShareUtils.amountFormat;
                Bitmap bitmapDrawOrderReceipt2 = ReceiptShareUtils.drawOrderReceipt(activity3, activity3.quotationNumber, activity3.date, financialProduct5, financialProduct4, supplierName2, activity3.accountName, activity3.accountPhone, listList2);
                try {
                    File filesaveReceiptAsPdf = ReceiptShareUtils.saveReceiptAsPdf(activity3, bitmapDrawOrderReceipt2, activity3.quotationNumber);
                    // The authority is the package name plus ".fileprovider". It must match a
                    // provider declared for the app; otherwise getUriForFile throws and the catch
                    // below reports the failure.
                    Uri uri = FileProvider.getUriForFile(activity3, activity3.getPackageName() + ".fileprovider", filesaveReceiptAsPdf);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION; it lets the receiving
                    // app read the content URI.
                    intent.addFlags(1);
                    activity3.startActivity(Intent.createChooser(intent, "تصدير ومشاركة مستند PDF 📄"));
                    return;
                } catch (Exception e) {
                    // Any exception from saving the file, resolving the URI or starting the
                    // chooser is reported with its message, and nothing is rethrown.
                    Toast.makeText(activity3, "فشل إنشاء PDF: " + e.getMessage(), 0).show();
                    return;
                }
            case 4:
                QuotationsActivity activity4 = this.activity;
                int i5 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                if (activity4.cartItems.isEmpty()) {
                    Toast.makeText(activity4, "أضف أصنافاً للطلبية أولاً", 0).show();
                    return;
                }
                if (Intrinsics.areEqual(activity4.accountType, "مورد") || StringUtils.contains(activity4.accountType, "مورد", false)) {
                    i = 1;
                }
                String financialProduct6 = i != 0 ? "طلب توريد بضاعة / طلبية شراء" : "طلبية مبيعات / حجز بضاعة";
                String supplierName3 = i != 0 ? "إلى المورد / الجهة:" : "إلى العميل / الجهة:";
                String financialProduct7 = StringUtils.trim(AccountingStore.getCompanyName(activity4)).toString();
                if (StringUtils.isBlank(financialProduct7)) {
                    financialProduct7 = "متجر المثال";
                }
                List listList3 = ListUtils.toList(activity4.cartItems);
                DecimalFormat decimalFormat4 = ReceiptShareUtils.amountFormat;
                Bitmap bitmapDrawOrderReceipt3 = ReceiptShareUtils.drawOrderReceipt(activity4, activity4.quotationNumber, activity4.date, financialProduct7, financialProduct6, supplierName3, activity4.accountName, activity4.accountPhone, listList3);
                // Case 4 shares the image with a fixed order caption plus the company name; it
                // neither saves the order nor uses WhatsApp.
                ReceiptShareUtils.shareOrderImage(activity4, bitmapDrawOrderReceipt3, MessageFormatter.concat("سند طلبية رقم #", activity4.quotationNumber, " - من: ", financialProduct7));
                return;
            case 5:
                QuotationsActivity activity5 = this.activity;
                int i6 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // Case 5 returns silently when there are no accounts to choose from.
                if (activity5.defaultProducts.isEmpty()) {
                    return;
                }
                List<AccountEntity> list = activity5.defaultProducts;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list));
                for (AccountEntity accountEntity : list) {
                    // Each label is "name (type)" and is added in list order, so the dialog entry
                    // at index n stands for defaultProducts element n.
                    arrayList.add(accountEntity.getAccountName() + " (" + accountEntity.getAccountType() + ")");
                }
                String[] strArr = (String[]) arrayList.toArray(new String[0]);
                MaterialAlertDialogBuilder alertDialogBuilder22 = new MaterialAlertDialogBuilder(activity5);
                alertDialogBuilder22.setTitle("اختر الحساب 👤");
                // Mode 2 of QuotationDialogListener receives the chosen index.
                alertDialogBuilder22.setItems(strArr, new QuotationDialogListener(activity5, 2));
                alertDialogBuilder22.setNegativeButton("إلغاء", null);
                alertDialogBuilder22.show();
                return;
            case 6:
                QuotationsActivity activity6 = this.activity;
                int i7 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                EditText editText2 = activity6.orderDescriptionInput;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actOrderDescription");
                    throw null;
                }
                // The description field is cleared and then focused, so the user can type the next
                // item straight away.
                editText2.setText("");
                EditText editText3 = activity6.orderDescriptionInput;
                if (editText3 != null) {
                    editText3.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("actOrderDescription");
                    throw null;
                }
            case 7:
                QuotationsActivity activity7 = this.activity;
                int i8 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                EditText editText4 = activity7.orderQuantityInput;
                if (editText4 != null) {
                    // Selecting all the quantity text means the next keystroke replaces the old
                    // value.
                    editText4.selectAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etOrderQuantity");
                    throw null;
                }
            case 8:
                QuotationsActivity activity8 = this.activity;
                int i9 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                // Case 8 shows a toast rather than an empty picker when there are no products.
                if (activity8.products.isEmpty()) {
                    Toast.makeText(activity8, "لا توجد أصناف في المخزن بعد", 0).show();
                    return;
                }
                List<ProductEntity> list2 = activity8.products;
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list2));
                for (ProductEntity productEntity : list2) {
                    StringBuilder sb4 = new StringBuilder();
                    // Each entry shows the product name with its current stock and unit, for
                    // example "name (متوفر: 5 kg)".
                    sb4.append(productEntity.getProductName() + " (متوفر: ");
                    sb4.append(productEntity.getCurrentStock() + " " + productEntity.getUnit() + ")");
                    arrayList2.add(sb4.toString());
                }
                String[] strArr2 = (String[]) arrayList2.toArray(new String[0]);
                MaterialAlertDialogBuilder alertDialogBuilder23 = new MaterialAlertDialogBuilder(activity8);
                alertDialogBuilder23.setTitle("اختر الصنف من المخزن 📦");
                // Mode 0 of QuotationDialogListener receives the chosen product index.
                alertDialogBuilder23.setItems(strArr2, new QuotationDialogListener(activity8, 0));
                alertDialogBuilder23.setNegativeButton("إلغاء", null);
                alertDialogBuilder23.show();
                return;
            case 9:
                QuotationsActivity activity9 = this.activity;
                int i10 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                try {
                    // The first try asks Android for any app in the calculator category;
                    // startActivity throws when none is registered.
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.MAIN");
                    intent2.addCategory("android.intent.category.APP_CALCULATOR");
                    activity9.startActivity(intent2);
                    return;
                } catch (Exception ignored) {
                    // Fall back to the stock calculator app when no calculator category handler exists.
                    try {
                        Intent intent3 = new Intent();
                        intent3.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
                        activity9.startActivity(intent3);
                        return;
                    } catch (Exception e2) {
                        // If both attempts fail, only a toast is shown and no exception escapes.
                        Toast.makeText(activity9, "الآلة الحاسبة غير متوفرة", 0).show();
                        return;
                    }
                }
            // Every actionId above 9, or below 0, adds the current input as a cart item.
            default:
                QuotationsActivity activity10 = this.activity;
                int i11 = QuotationsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                activity10.addItemToCart();
                return;
        }
    }
}
