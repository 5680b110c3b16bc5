/*
 * Loads the stored print options into three switches and a paper-size radio group, then hands
 * those views to a save listener. Each switch defaults to true when its key is missing, and the
 * paper size defaults to 80mm.
 */
package com.yourname.qaqaccounting.ui.security;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;

import app.core.ActionClickListener2;
import app.core.AppSettings;
import app.core.PrintSettingsSaveListener;
import app.core.RuntimeChecks;

public final class PrintSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE;
    /**
     * Assigned in onCreate before any of the preference reads below.
     */
    public AppSettings settings;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_print_settings);
        this.settings = new AppSettings(this);

        // Back Button Handler
        this.findViewById(R.id.btnBack).setOnClickListener(new ActionClickListener2(14, this));

        final MaterialSwitch materialSwitch = (MaterialSwitch) this.findViewById(R.id.switchShowHeader);
        final MaterialSwitch materialSwitch2 = (MaterialSwitch) this.findViewById(R.id.switchRepeatHeader);
        final MaterialSwitch materialSwitch3 = (MaterialSwitch) this.findViewById(R.id.switchShowDate);

        // Paper size radio group
        final RadioGroup rgPaperSize = (RadioGroup) this.findViewById(R.id.rgPaperSize);

        // Each read re-checks the field and throws through throwNotInitialized if it is null; it
        // was assigned just above, so on this path the checks pass.
        final AppSettings settings = this.settings;
        if (settings == null) {
            RuntimeChecks.throwNotInitialized("settings");
            throw null;
        }
        materialSwitch.setChecked(settings.getPreferences().getBoolean("show_header_data", true));

        final AppSettings settings2 = this.settings;
        if (settings2 == null) {
            RuntimeChecks.throwNotInitialized("settings");
            throw null;
        }
        materialSwitch2.setChecked(settings2.getPreferences().getBoolean("repeat_header_pages", true));

        final AppSettings settings3 = this.settings;
        if (settings3 == null) {
            RuntimeChecks.throwNotInitialized("settings");
            throw null;
        }
        materialSwitch3.setChecked(settings3.getPreferences().getBoolean("show_print_date", true));

        final AppSettings settings4 = this.settings;
        if (settings4 == null) {
            RuntimeChecks.throwNotInitialized("settings");
            throw null;
        }
        String string = settings4.getPreferences().getString("paper_size", "80mm");
        // A stored null falls back to the same 80mm default as a missing key.
        if (string == null) string = "80mm";
        
        // Only 58mm and 80mm select their own buttons; A4 and any unknown string both check the A4
        // button.
        if (RuntimeChecks.isEqual(string, "58mm")) {
            ((RadioButton) this.findViewById(R.id.rb58mm)).setChecked(true);
        } else if (RuntimeChecks.isEqual(string, "80mm")) {
            ((RadioButton) this.findViewById(R.id.rb80mm)).setChecked(true);
        } else {
            ((RadioButton) this.findViewById(R.id.rbA4)).setChecked(true);
        }

        // Save Settings Handler
        ((MaterialButton) this.findViewById(R.id.btnSavePrintSettings)).setOnClickListener(new PrintSettingsSaveListener(this, materialSwitch, materialSwitch2, materialSwitch3, rgPaperSize));
    }

}
