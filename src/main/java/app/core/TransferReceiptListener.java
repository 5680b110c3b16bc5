/*
 * Handles the button chosen in a dialog shown after a transfer in TransferActivity. Choice 0 draws
 * a receipt bitmap, saves it as a JPEG in the cache and shares it, going straight to a WhatsApp
 * package when one is found and to a chooser otherwise. Choice 1 opens an SMS composer with a
 * prefilled message to the recipient's phone. Choice 2 only closes the activity. The activity's
 * toAccount supplies recipient name, phone and currency, with defaults when it is missing; choices
 * 0 to 2 finish the activity, and any other index returns without doing so.
 */
package app.core;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class TransferReceiptListener implements DialogInterface.OnClickListener {

    /**
     * Values captured when the dialog is built, so the receipt and message show this transfer even
     * if the activity's fields change later.
     */
    public final TransferActivity activity;
    public final String entryNumber;
    public final double amount;
    public final String note;

    public TransferReceiptListener(TransferActivity activity, String entryNumber, double amount, String note) {
        this.activity = activity;
        this.entryNumber = entryNumber;
        this.amount = amount;
        this.note = note;
    }

    // 0: share the receipt as an image, 1: send an SMS to the recipient, 2: close
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Assigned inside the condition below, from the destination account's name when there is
        // one.
        String recipientName;
        TransferActivity transferActivity = this.activity;
        String entryNumber = this.entryNumber;
        double amount = this.amount;
        String note = this.note;
        if (i == 0) {
            Locale locale = Locale.getDefault();
            String dateStr = new SimpleDateFormat("yyyy/MM/dd HH:mm", locale).format(new Date());
            AccountEntity currencyAccount = transferActivity.toAccount;
            // Currency id 1 is used when no destination account is set.
            String currencySymbol = AccountingStore.getCurrencySymbolFor(transferActivity, currencyAccount != null ? currencyAccount.getCurrencyId() : 1);
            UUID uuid = ThermalPrinter.SERVICE_UUID;
            AccountEntity nameAccount = transferActivity.toAccount;
            // A fixed label replaces the name when the account or its name is null.
            if (nameAccount == null || (recipientName = nameAccount.getAccountName()) == null) {
                recipientName = "المستلم";
            }
            // RGB_565 carries no alpha, so the whole canvas is filled with white (-1) before black
            // (-16777216) text is drawn.
            Bitmap bitmap = Bitmap.createBitmap(384, 400, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(-1);
            Paint paint = new Paint();
            paint.setColor(-16777216);
            paint.setAntiAlias(true);
            paint.setTextSize(20.0f);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(24.0f);
            paint.setFakeBoldText(true);
            // Centred text is placed at x 192, half of the 384-pixel width.
            canvas.drawText(AccountingStore.getCompanyName(transferActivity), 384 / 2.0f, 40.0f, paint);
            paint.setTextSize(22.0f);
            canvas.drawText("إيصال إشعار تحويل مالي", 384 / 2.0f, 75.0f, paint);
            // Separator from x 10 to x 374, leaving a 10-pixel margin on each side.
            canvas.drawLine(10.0f, 95.0f, 384 - 10.0f, 95.0f, paint);
            // Right-aligned lines are anchored at x 369, 15 pixels from the right edge, which
            // suits the right-to-left labels.
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(17.0f);
            paint.setFakeBoldText(false);
            canvas.drawText("رقم السند: " + entryNumber, 384 - 15.0f, 125.0f, paint);
            canvas.drawText("التاريخ: " + dateStr, 384 - 15.0f, 153.0f, paint);
            String directionLabel = StringUtils.areEqual("إشعار تحويل مالي", "قبض", false) ? "استلمنا من:" : "صرفنا إلى:";
            canvas.drawText(directionLabel + " " + recipientName, 384 - 15.0f, 181.0f, paint);
            paint.setTextSize(21.0f);
            paint.setFakeBoldText(true);
            // Amount is shown with two decimals in the default locale, e.g. 1500 becomes 1500.00.
            canvas.drawText("المبلغ: " + String.format("%.2f", Double.valueOf(amount)) + " " + currencySymbol, 384 - 15.0f, 213.0f, paint);
            paint.setFakeBoldText(false);
            // f tracks the baseline of the last line drawn so the closing rule and signature sit
            // below it: without a note the rule is at y 238 and the signature at 273; with a note
            // they move to 266 and 301, still inside the 400-pixel height.
            float f = 213.0f;
            if (!StringUtils.isBlank(note)) {
                paint.setTextSize(16.0f);
                canvas.drawText("البيان: " + note, 384 - 15.0f, 241.0f, paint);
                f = 241.0f;
            }
            canvas.drawLine(10.0f, f + 25.0f, 384 - 10.0f, f + 25.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText("توقيع المستلم: .................", 20.0f, f + 60.0f, paint);
            String fileNamePrefix = "Transfer_" + entryNumber;
            AccountEntity phoneAccount = transferActivity.toAccount;
            String phone = phoneAccount != null ? phoneAccount.getPhone() : null;
            // The caption joins the raw double, so 1500 appears as 1500.0 here, unlike the
            // two-decimal amount on the image.
            String caption = "إشعار تحويل مالي رقم (" + entryNumber + ") بمبلغ " + amount + ' ' + currencySymbol;
            try {
                File dir = new File(transferActivity.getCacheDir(), "receipt_images");
                dir.mkdirs();
                StringBuilder sb = new StringBuilder();
                sb.append(fileNamePrefix);
                sb.append("_");
                // Locale.US keeps the timestamp digits ASCII, giving names like
                // Transfer_<entry>_<yyyyMMdd_HHmmss>.jpg, unique per second.
                sb.append(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()));
                sb.append(".jpg");
                File imageFile = new File(dir, sb.toString());
                FileOutputStream out = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                out.flush();
                out.close();
                // The authority is the package name plus .fileprovider and must match the app's
                // FileProvider for the URI to be built.
                Uri imageUri = FileProvider.getUriForFile(transferActivity, transferActivity.getPackageName() + ".fileprovider", imageFile);
                // With no phone the empty string means no jid extra is added below.
                String normalizedPhone = (phone == null || StringUtils.isBlank(phone)) ? "" : WhatsAppShare.INSTANCE.normalizePhone(transferActivity, phone);
                String whatsAppPackage = WhatsAppShare.INSTANCE.getPreferredWhatsAppPackage(transferActivity);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/jpeg");
                intent.putExtra("android.intent.extra.STREAM", imageUri);
                intent.putExtra("android.intent.extra.TEXT", caption);
                // Putting the URI in ClipData as well lets the grant flags reach the receiving
                // app.
                intent.setClipData(ClipData.newRawUri("receipt_image", imageUri));
                if (!StringUtils.isBlank(normalizedPhone)) {
                    intent.putExtra("jid", normalizedPhone + "@s.whatsapp.net");
                }
                // A found WhatsApp package gets the intent directly; otherwise a chooser is shown.
                if (whatsAppPackage != null) {
                    intent.setPackage(whatsAppPackage);
                }
                // Flags 3 grant read and write access to the URI, and 268435456 starts the
                // activity in a new task.
                intent.addFlags(3);
                intent.addFlags(268435456);
                if (whatsAppPackage != null) {
                    try {
                        // A failed grant is ignored and the send is still attempted.
                        transferActivity.grantUriPermission(whatsAppPackage, imageUri, 1);
                    } catch (Exception ignored) {
                    }
                    transferActivity.startActivity(intent);
                } else {
                    Intent chooser = Intent.createChooser(intent, "إرسال السند عبر واتساب");
                    chooser.addFlags(1);
                    chooser.addFlags(268435456);
                    // The chooser's possible handlers each get access to the image URI before it
                    // opens.
                    WhatsAppShare.INSTANCE.grantUriToHandlers(transferActivity, chooser, imageUri);
                    transferActivity.startActivity(chooser);
                }
            } catch (Exception e) {
                // Fall back to a generic image share with a fixed file name
                try {
                    File fallbackDir = new File(transferActivity.getCacheDir(), "receipt_images");
                    fallbackDir.mkdirs();
                    // The fixed _latest name means repeated fallbacks overwrite the same file in
                    // the cache.
                    File fallbackFile = new File(fallbackDir, fileNamePrefix + "_latest.jpg");
                    FileOutputStream fallbackOut = new FileOutputStream(fallbackFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fallbackOut);
                    fallbackOut.flush();
                    fallbackOut.close();
                    Uri fallbackUri = FileProvider.getUriForFile(transferActivity, transferActivity.getPackageName() + ".fileprovider", fallbackFile);
                    Intent fallbackIntent = new Intent("android.intent.action.SEND");
                    fallbackIntent.setType("image/jpeg");
                    fallbackIntent.putExtra("android.intent.extra.STREAM", fallbackUri);
                    fallbackIntent.putExtra("android.intent.extra.TEXT", caption);
                    fallbackIntent.setClipData(ClipData.newRawUri("receipt_image", fallbackUri));
                    fallbackIntent.addFlags(1);
                    fallbackIntent.addFlags(268435456);
                    // This chooser is not tied to WhatsApp, so any app that takes JPEG images can
                    // receive the receipt.
                    Intent fallbackChooser = Intent.createChooser(fallbackIntent, "مشاركة الإيصال كصورة");
                    fallbackChooser.addFlags(1);
                    fallbackChooser.addFlags(268435456);
                    WhatsAppShare.INSTANCE.grantUriToHandlers(transferActivity, fallbackChooser, fallbackUri);
                    transferActivity.startActivity(fallbackChooser);
                } catch (Exception ignored) {
                }
            }
            // Finishing happens once a share has been started or has failed, so the transfer
            // screen closes either way.
            transferActivity.finish();
            return;
        }
        if (i == 1) {
            AccountEntity phoneAccount = transferActivity.toAccount;
            String phone = phoneAccount != null ? phoneAccount.getPhone() : null;
            // Without a phone number only a short toast is shown and the activity closes without
            // an SMS.
            if (phone == null || StringUtils.isBlank(phone)) {
                Toast.makeText(transferActivity, "لا يوجد رقم هاتف مسجل لحساب المستلم", 0).show();
                transferActivity.finish();
                return;
            }
            AccountEntity currencyAccount = transferActivity.toAccount;
            String currencySymbol = AccountingStore.getCurrencySymbolFor(transferActivity, currencyAccount != null ? currencyAccount.getCurrencyId() : 1);
            String companyName = AccountingStore.getCompanyName(transferActivity);
            // The balance line is the recipient's balance after this transfer (postTransfer re-reads the account).
            String message = "عميلنا العزيز، تم تسجيل حوالة مالية رقم (" + entryNumber + ") بمبلغ " + String.format("%.2f", Double.valueOf(amount)) + ' ' + currencySymbol + ". رصيدكم الحالي: " + String.format("%.2f", Double.valueOf(currencyAccount.getCurrentBalance())) + ' ' + currencySymbol + ". شكراً لتعاملكم مع " + companyName + ".";
            // Spaces and hyphens are removed, e.g. "07 12-34" becomes "071234".
            String cleanPhone = StringUtils.replace(StringUtils.replace(phone, " ", ""), "-", "");
            Intent smsIntent = new Intent("android.intent.action.VIEW");
            // The smsto URI sets the recipient and the sms_body extra prefills the text in the
            // messaging app.
            smsIntent.setData(Uri.parse("smsto:" + cleanPhone));
            smsIntent.putExtra("sms_body", message);
            try {
                transferActivity.startActivity(smsIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            transferActivity.finish();
            return;
        }
        // Indices other than 0, 1 and 2 are ignored and leave the activity open.
        if (i != 2) {
            return;
        }
        transferActivity.finish();
    }
}
