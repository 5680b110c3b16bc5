/*
 * License screen. It shows this device's ID and a badge with the license state. Its buttons copy
 * the ID, ask the server to confirm the license, and contact support. checkServerLicense shows a
 * progress bar and disables its button before handing this activity to LicenseHelper through a
 * ProfileActionHandler. showLicenseStatus is called once in onCreate with the badge view. It
 * writes one of three messages: licensed, trial with operations left out of 400, or trial used up.
 */
package com.yourname.qaqaccounting.ui.security;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

import app.core.DeviceClickListener;
import app.core.DeviceIdActionListener;
import app.core.LicenseHelper;
import app.core.LicenseState;
import app.core.NullChecks;
import app.core.ProfileActionHandler;
import app.core.StringHelper;

public final class DeviceProfileActivity extends AppCompatActivity {
    public static final int RESERVED = 0;

    public MaterialButton btnCheckServerLicense;

    public ProgressBar pbCheckingLicense;

    public TextView tvLicenseStatusBadge;

    public final void checkServerLicense() {
        View view = this.pbCheckingLicense;
        if (view == null) {
            NullChecks.throwUninitialized("pbCheckingLicense");
            throw null;
        }
        // Zero is View.VISIBLE; the spinner shows while the server check runs.
        view.setVisibility(0);
        View view2 = this.btnCheckServerLicense;
        if (view2 == null) {
            NullChecks.throwUninitialized("btnCheckServerLicense");
            throw null;
        }
        // Disabling the button blocks a second request while the first is still pending.
        view2.setEnabled(false);
        LicenseHelper.INSTANCE.checkServerLicense(this, new ProfileActionHandler(1, this));
    }

    public final void showLicenseStatus(TextView textView) {
        LicenseHelper helper = LicenseHelper.INSTANCE;
        if (helper.isLicensed(this)) {
            int maxUsers = helper.getMaxUsers(this);
            // Any limit of 999 or more reads as unlimited; for example, 5 shows as "5" followed by
            // the word for users.
            String str = maxUsers >= 999 ? "غير محدود" : maxUsers + " مستخدم";
            String string = helper.getLicensePrefs(this).getString("server_client_name", "");
            // getString can still return null when the key holds null, so an empty string is used
            // instead.
            if (string == null) {
                string = "";
            }
            String str2 = string;
            // A blank client name is replaced with a generic label for a certified copy.
            String str3 = "✅ النظام مرخص ومفعل من السيرفر (" + (StringHelper.isBlank(str2) ? "نسخة معتمدة" : str2) + " - " + str + ")";
            textView.setText(str3);
            textView.setBackgroundResource(R.drawable.bg_badge_credit);
            return;
        }

        // A negative trial count is clamped to 0. A count under 400 is an active trial, so 399 is
        // active and 400 is expired. Ordinal 1 is treated as the trial state and 2 as expired, so
        // reordering LicenseState's constants changes which badge appears.
        int ordinal = (helper.isLicensed(this) ? LicenseState.LIFETIME_ACTIVATED : Math.max(helper.getTrialOpsCount(this), 0) < 400 ? LicenseState.TRIAL_ACTIVE : LicenseState.TRIAL_EXPIRED).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // The remaining count comes from LicenseHelper, not from the clamped count above.
                String str4 = "⏳ نسخة تجريبية قيد التشغيل (متبقي: " + LicenseHelper.getRemainingTrialOps(this) + " حركة من أصل 400)";
                textView.setText(str4);
                textView.setBackgroundResource(R.drawable.bg_badge_debit);
                return;
            }
            // Ordinals other than 0, 1 and 2 leave the badge unchanged.
            if (ordinal != 2) {
                return;
            }
        }
        // Reached for ordinal 2, and also for ordinal 0, which falls past the inner checks.
        String str5 = "⛔ استنفدت الحركات المجانية (400 حركة). يتطلب اعتماد السيرفر.";
        textView.setText(str5);
        textView.setBackgroundResource(R.drawable.bg_badge_debit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);

        ((MaterialToolbar) findViewById(R.id.toolbarActivation)).setNavigationOnClickListener(new DeviceClickListener(this, 0));

        // The ID text view, the copy button and the WhatsApp button are used without null checks,
        // so the layout must contain them.
        TextView textView = (TextView) findViewById(R.id.tvDeviceId);
        MaterialButton materialButton = (MaterialButton) findViewById(R.id.btnCopyDeviceId);

        View findViewById4 = findViewById(R.id.btnCheckServerLicense);
        NullChecks.checkNotNull(findViewById4, "findViewById(...)");
        this.btnCheckServerLicense = (MaterialButton) findViewById4;

        View findViewById5 = findViewById(R.id.pbCheckingLicense);
        NullChecks.checkNotNull(findViewById5, "findViewById(...)");
        this.pbCheckingLicense = (ProgressBar) findViewById5;

        View findViewById6 = findViewById(R.id.tvLicenseStatusBadge);
        NullChecks.checkNotNull(findViewById6, "findViewById(...)");
        this.tvLicenseStatusBadge = (TextView) findViewById6;

        MaterialButton materialButton2 = (MaterialButton) findViewById(R.id.btnContactWhatsApp);

        // The same ID is shown here and passed to both DeviceIdActionListener instances; the copy
        // and WhatsApp buttons use constructors that differ only in argument order.
        String deviceId = LicenseHelper.getDeviceId(this);
        textView.setText(deviceId);

        TextView textView2 = this.tvLicenseStatusBadge;
        if (textView2 == null) {
            NullChecks.throwUninitialized("tvLicenseStatusBadge");
            throw null;
        }
        // The badge is written only once in onCreate; nothing shown here refreshes it on resume.
        showLicenseStatus(textView2);

        materialButton.setOnClickListener(new DeviceIdActionListener(this, deviceId));

        MaterialButton materialButton3 = this.btnCheckServerLicense;
        if (materialButton3 != null) {
            // This listener receives this activity and the integer 1.
            materialButton3.setOnClickListener(new DeviceClickListener(this, 1));
        } else {
            NullChecks.throwUninitialized("btnCheckServerLicense");
            throw null;
        }

        materialButton2.setOnClickListener(new DeviceIdActionListener(deviceId, this));
    }
}
