/*
 * A click listener that starts voice input into one text field of the invoice screen, with mode
 * choosing the prompt and the flag passed to the activity's launcher.
 */
package app.core;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceItemClickListener2 implements View.OnClickListener {
    public final int mode;
    public final TextInputEditText editText;
    public final InvoiceActivity activity;

    public InvoiceItemClickListener2(TextInputEditText editText,
                                     InvoiceActivity activity, int mode) {
        this.mode = mode;
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        TextInputEditText editText = this.editText;
        InvoiceActivity activity = this.activity;
        // Mode 0 prompts, in Arabic, for the item or service name and passes false. Every other
        // mode prompts for the item price with a spoken example amount and passes true.
        switch (mode) {
            case 0: {
                int i = InvoiceActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null editText makes the click do nothing, while a null activity has already
                // thrown in checkNotNullParameter above.
                if (editText != null) {
                    activity.activityLauncher.startVoiceInput(activity, editText, false, "تحدث باسم الصنف أو الخدمة...", null);
                }
                break;
            }
            default: {
                int i2 = InvoiceActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (editText != null) {
                    activity.activityLauncher.startVoiceInput(activity, editText, true, "تحدث بسعر الصنف (مثال: خمسة آلاف)...", null);
                }
                break;
            }
        }
    }
}
