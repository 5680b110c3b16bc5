/*
 * Handles two contact-style links on an activity, picked by the kind fixed at construction. Kind 0
 * opens the privacy policy web page; any other kind opens a WhatsApp chat with a prefilled
 * message.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ContactClickListener(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(activity, "$activity");
                byte[] bytes = PrivacyConstants.BYTES;
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-site.example/privacy_policy")));
                    // On success the break skips the fallback; the toast below runs only if
                    // startActivity throws.
                    break;
                } catch (Exception e) {
                    // The fallback shows the link in a long toast so the user can still reach it
                    // by hand.
                    android.widget.Toast.makeText(activity, "الرابط: https://app-site.example/privacy_policy", 1).show();
                }
                break;
            default:
                NullChecks.checkNotNullParameter(activity, "$activity");
                // The message is URL-encoded with Uri.encode so its spaces and Arabic letters
                // survive inside the query string.
                String strConcat = StringOps.concat("https://api.whatsapp.com/send?phone=15550100123&text=", Uri.encode("مرحباً إدارة تطبيق المثال، أود الاستفسار بخصوص شروط وترخيص التطبيق."));
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(strConcat)));
                    break;
                } catch (Exception e2) {
                    // Without an app to open the link, the contact number is shown in a long toast
                    // instead.
                    android.widget.Toast.makeText(activity, "رقم التواصل: +15550100123", 1).show();
                }
                break;
        }
    }
}
