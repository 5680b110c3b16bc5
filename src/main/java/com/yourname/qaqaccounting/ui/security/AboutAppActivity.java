/*
 * About screen. It shows the installed version name and code, and attaches ActivityClickListener
 * instances to the back, update-check, terms, privacy and support-phone controls. dialPhone and
 * openWhatsApp each launch an external app; if the launch throws, they show a long toast with the
 * number instead. Every time the screen resumes, it calls LicenseHelper.installPendingApk.
 */
package com.yourname.qaqaccounting.ui.security;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qaq.account.R;

import app.core.ActivityClickListener;
import app.core.LicenseHelper;

public final class AboutAppActivity extends AppCompatActivity {
    public static final int RESERVED = 0;

    public final void dialPhone(String str) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(str))));
        } catch (Exception unused) {
            // Any failure to launch ends here, for example when no app handles the intent, and the
            // number is shown to the user instead.
            Toast.makeText(this, "رقم الهاتف: ".concat(str), Toast.LENGTH_LONG).show();
        }
    }

    public final void openWhatsApp(String str) {
        // Only the greeting text is URL-encoded; the number is inserted as given, so it must
        // already fit the service's phone parameter.
        String str2 = "https://api.whatsapp.com/send?phone=" + str + "&text=" + Uri.encode("مرحباً المحاسب بلاس، لدي استفسار بخصوص نظام QAQ Accounting ERP");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str2)));
        } catch (Exception unused) {
            Toast.makeText(this, "رقم التواصل: ".concat(str), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_app);

        // Each listener is given this activity and a distinct integer, one per control.
        findViewById(R.id.btnBack).setOnClickListener(new ActivityClickListener(this, 0));

        String versionName = LicenseHelper.getAppVersionName(this);
        int versionCode = LicenseHelper.getAppVersionCode(this);
        TextView textView = (TextView) findViewById(R.id.tvAppVersionText);
        // The version view and the update card are looked up with null checks, so a layout without
        // them still opens; the three text buttons below have no such check.
        if (textView != null) {
            textView.setText("المحاسب بلاس - الإصدار " + versionName + " (كود " + versionCode + ")");
        }

        View checkUpdateCard = findViewById(R.id.cardCheckUpdate);
        if (checkUpdateCard != null) {
            checkUpdateCard.setOnClickListener(new ActivityClickListener(this, 1));
        }

        ((TextView) findViewById(R.id.btnTermsDialog)).setOnClickListener(new ActivityClickListener(this, 2));
        ((TextView) findViewById(R.id.btnPrivacyDialog)).setOnClickListener(new ActivityClickListener(this, 3));
        ((TextView) findViewById(R.id.btnSupportPhone)).setOnClickListener(new ActivityClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just on the first start.
        LicenseHelper.installPendingApk(this);
    }
}
