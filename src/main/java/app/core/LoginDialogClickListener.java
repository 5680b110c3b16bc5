/*
 * Handles a login-screen dialog click, with the action fixed when the listener is built. Mode 0
 * opens a WhatsApp chat with a prefilled password-recovery request, falling back to a toast with
 * the contact number; any other mode dismisses the dialog, sets the PIN unlocked flag to false and
 * shows a login-cancelled toast.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.security.LoginActivity;

import java.net.URLEncoder;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final LoginActivity activity;

    public LoginDialogClickListener(LoginActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int errorCode) {
        // The button index passed to onClick is ignored; the constructor's which value picks the
        // branch.
        switch (this.which) {

            case 0: {
                Context context = activity;
                int initialState = LoginActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(context, "this$0");

                try {
                    StringBuilder sb = new StringBuilder("https://wa.me/15555550100?text=");
                    String message = "مرحباً، أود استعادة كلمة مرور الحساب في تطبيق المحاسب بلاس";
                    // The Arabic text is URL-encoded as UTF-8 so it can be carried in the text
                    // query parameter.
                    String encodedMessage = URLEncoder.encode(message, "UTF-8");
                    sb.append(encodedMessage);
                    String whatsappUrl = sb.toString();

                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(whatsappUrl));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Any failure, such as no app able to open the link, lands here instead of
                    // escaping the click handler.
                    Toast.makeText(context, "يرجى التواصل عبر الواتساب: 15555550100", Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                Context context = activity;
                int initialState = LoginActivity.INITIAL_STATE;
                RuntimeChecks.checkNotNullParameter(context, "$context");
                dialog.dismiss();
                AuthManager authManager = AuthManager.INSTANCE;
                PinLockManager.unlocked = false;
                Toast.makeText(context, "تم إلغاء تسجيل الدخول", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
