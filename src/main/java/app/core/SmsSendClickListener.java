package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.common.TransactionSuccessBottomSheet;

/**
 * The success sheet's text button: sends the transaction summary shown in the sheet as an SMS when the alert
 * setting is "SMS", else as a WhatsApp message, with no recipient chosen yet, then closes the sheet.
 */
public final class SmsSendClickListener implements View.OnClickListener {
    public final int kind;
    public final TransactionSuccessBottomSheet sheet;
    public final boolean useSms;

    public SmsSendClickListener(int kind, TransactionSuccessBottomSheet sheet, boolean useSms) {
        this.kind = kind;
        this.sheet = sheet;
        this.useSms = useSms;
    }

    @Override
    public final void onClick(View view) {
        TextView summary = this.sheet.requireView().findViewById(R.id.tvTransactionSummary);
        String message = String.valueOf(summary.getText());
        if (this.useSms) {
            // No recipient is known here and sendSms sends nothing without one: the SMS app opens
            // with the summary and the user picks the number.
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sms.putExtra("sms_body", message);
            this.sheet.startActivity(sms);
        } else {
            WhatsAppShare.INSTANCE.sendWhatsAppMessage(this.sheet.requireContext(), "", message);
        }
        this.sheet.dismiss();
    }
}
