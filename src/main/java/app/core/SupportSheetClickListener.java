/*
 * Handles clicks in the customer support bottom sheet, with $opcode choosing the action for the
 * button the listener is attached to. Opcode 0 passes the trimmed message text to
 * openWhatsAppChat, and opcode 1 starts a dial intent. Any other opcode checks the message and
 * collects client name, phone, subject, device id, app version and company name, using fallbacks
 * where needed. It then disables the send button, shows the progress bar and launches
 * submitSupportTicket in the view's lifecycle scope. Each lateinit view field on the sheet is
 * checked before use, and an unset one throws.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.support.CustomerSupportBottomSheet;

public final class SupportSheetClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; one sheet can own several listeners that differ only in this
     * value.
     */
    public final int $opcode;
    public final CustomerSupportBottomSheet sheet;

    public SupportSheetClickListener(CustomerSupportBottomSheet customerSupportBottomSheet, int i) {
        this.$opcode = i;
        this.sheet = customerSupportBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        String obj;
        String obj2;
        int i = this.$opcode;
        String str2 = "";
        CustomerSupportBottomSheet customerSupportBottomSheet = this.sheet;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(customerSupportBottomSheet, "");
                TextInputEditText pinEditText = customerSupportBottomSheet.etMessage;
                // etMessage is a lateinit field. If it has not been bound, this throws instead of
                // dereferencing null.
                if (pinEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                    throw null;
                }
                Editable text = pinEditText.getText();
                // Null text leaves the message empty instead of failing, so openWhatsAppChat
                // always receives a non-null string.
                if (text != null && (obj = text.toString()) != null) {
                    String r = StringUtils.trim(obj).toString();
                    if (r != null) {
                        str2 = r;
                    }
                }
                customerSupportBottomSheet.openWhatsAppChat(str2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(customerSupportBottomSheet, "");
                try {
                    // Opens the dialler through ACTION_DIAL. If starting the activity throws, the
                    // catch shows a long toast (duration 1) instead.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(""));
                    customerSupportBottomSheet.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    Context context = customerSupportBottomSheet.getContext();
                    Toast.makeText(context, "رقم الهاتف: +15550100000", 1).show();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(customerSupportBottomSheet, "");
                TextInputEditText pinEditText2 = customerSupportBottomSheet.etMessage;
                if (pinEditText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                    throw null;
                }
                Editable text2 = pinEditText2.getText();
                // Null text falls back to an empty string, which the blank check below then
                // rejects.
                if (text2 == null || (str = text2.toString()) == null || (str = StringUtils.trim(str).toString()) == null) {
                    str = "";
                }
                // An empty message gets an inline error and focus, and the method returns without
                // sending anything.
                if (StringUtils.isBlank(str)) {
                    TextView textView = customerSupportBottomSheet.etMessage;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                        throw null;
                    }
                    textView.setError("يرجى كتابة نص الرسالة أو المشكلة");
                    TextInputEditText pinEditText3 = customerSupportBottomSheet.etMessage;
                    if (pinEditText3 != null) {
                        pinEditText3.requestFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etMessage");
                        throw null;
                    }
                }
                TextInputEditText pinEditText4 = customerSupportBottomSheet.etClientName;
                if (pinEditText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etClientName");
                    throw null;
                }
                Editable text3 = pinEditText4.getText();
                String r2 = (text3 == null || (obj = text3.toString()) == null) ? null : StringUtils.trim(obj).toString();
                // A missing or blank client name is replaced by a fixed placeholder label, so the
                // ticket always carries a name.
                if (r2 == null || StringUtils.isBlank(r2)) {
                    r2 = "عميل غير مسمى";
                }
                TextInputEditText pinEditText5 = customerSupportBottomSheet.etClientPhone;
                if (pinEditText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etClientPhone");
                    throw null;
                }
                Editable text4 = pinEditText5.getText();
                // The phone stays empty when nothing is entered; unlike the name, it gets no
                // placeholder.
                if (text4 != null && (obj2 = text4.toString()) != null) {
                    String r3 = StringUtils.trim(obj2).toString();
                    if (r3 != null) {
                        str2 = r3;
                    }
                }
                AdapterView spinner = customerSupportBottomSheet.spnSubject;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spnSubject");
                    throw null;
                }
                Object selectedItem = spinner.getSelectedItem();
                // With no spinner selection, the subject falls back to a fixed default label.
                String obj3 = selectedItem != null ? selectedItem.toString() : null;
                String str3 = obj3 != null ? obj3 : "استفسار دعم فني";
                Context context2 = customerSupportBottomSheet.getContext();
                // getContext is null once the fragment is detached. In that case nothing is sent
                // and the button stays enabled.
                if (context2 != null) {
                    String obj4 = StringUtils.trim(LicenseHelper.getDeviceId(context2)).toString();
                    // Joins the version name and version code into one label closed by a
                    // parenthesis.
                    String m = "" + LicenseHelper.getAppVersionName(context2) + "" + LicenseHelper.getAppVersionCode(context2) + ")";
                    String r4 = AccountingStore.getCompanyName(context2);
                    View view2 = customerSupportBottomSheet.btnSendTicket;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSendTicket");
                        throw null;
                    }
                    // The button is disabled and the progress bar shown (0 is View.VISIBLE) before
                    // launching, so further taps on the button do nothing while the ticket is
                    // pending.
                    view2.setEnabled(false);
                    View view3 = customerSupportBottomSheet.pbSendingTicket;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pbSendingTicket");
                        throw null;
                    }
                    view3.setVisibility(0);
                    // Copies the values into final locals because the lambda may capture only
                    // effectively final variables, and str and r2 are reassigned above.
                    final String message = str, clientName = r2, phone = str2;
                    // Runs in the view lifecycle owner's scope, so the coroutine is cancelled when
                    // the fragment's view is destroyed. DEFAULT start schedules it at once.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(customerSupportBottomSheet.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SupportTicketSubmitterKt.submitSupportTicket(customerSupportBottomSheet, str3, message, clientName, r4, phone, obj4, m, continuation));
                }
                return;
        }
    }
}
