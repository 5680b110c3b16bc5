/*
 * Sends an invoice to a phone number over one channel chosen from stored settings. The channel is
 * either plain shareText by SMS or by sendWhatsAppMessage, or the bitmap through InvoiceRenderer
 * with or without a caption.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class InvoiceShareUtil {
    public static void shareInvoice(Context context, Bitmap bitmap, String invoiceNumber, String phoneNumber, String shareText) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(invoiceNumber, "invoiceNumber");
        Checks.checkParameterNotNull(phoneNumber, "phoneNumber");
        Checks.checkParameterNotNull(shareText, "shareText");
        AppSettings appSettings = new AppSettings(context);
        // Settings are tested in this order, so an instant alert type of SMS wins over any send
        // format. With DOC_ONLY the image goes out with an empty caption in place of shareText,
        // and bitmap itself is not checked here.
        if (Checks.areEqual(appSettings.getInstantAlertType(), "SMS")) {
            WhatsAppShare.INSTANCE.sendSms(context, phoneNumber, shareText);
        } else if (Checks.areEqual(appSettings.getInvoiceSendFormat(), "TEXT")) {
            WhatsAppShare.INSTANCE.sendWhatsAppMessage(context, phoneNumber, shareText);
        } else if (Checks.areEqual(appSettings.getWaShareFormat(), "DOC_ONLY")) {
            InvoiceRenderer.shareInvoiceImage(context, bitmap, phoneNumber, "");
        } else {
            InvoiceRenderer.shareInvoiceImage(context, bitmap, phoneNumber, shareText);
        }
    }
}
