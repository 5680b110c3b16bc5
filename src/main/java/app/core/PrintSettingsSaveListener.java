package app.core;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.security.PrintSettingsActivity;

/**
 * Save button of the print settings screen: writes the three switches and the paper size under
 * the keys PrintSettingsActivity reads them from, then closes the screen like the other settings
 * screens' save buttons.
 */
public final class PrintSettingsSaveListener implements View.OnClickListener {
    public final PrintSettingsActivity activity;
    public final MaterialSwitch switchShowHeader;
    public final MaterialSwitch switchRepeatHeader;
    public final MaterialSwitch switchShowDate;
    public final RadioGroup rgPaperSize;

    public PrintSettingsSaveListener(PrintSettingsActivity activity, MaterialSwitch switchShowHeader, MaterialSwitch switchRepeatHeader, MaterialSwitch switchShowDate, RadioGroup rgPaperSize) {
        this.activity = activity;
        this.switchShowHeader = switchShowHeader;
        this.switchRepeatHeader = switchRepeatHeader;
        this.switchShowDate = switchShowDate;
        this.rgPaperSize = rgPaperSize;
    }

    @Override
    public final void onClick(View view) {
        int checkedId = rgPaperSize.getCheckedRadioButtonId();
        // The screen checks 58mm and 80mm by name and A4 for anything else, so A4 is the fallback here too.
        String paperSize = checkedId == R.id.rb58mm ? "58mm" : checkedId == R.id.rb80mm ? "80mm" : "A4";
        activity.settings.getPreferences().edit()
                .putBoolean("show_header_data", switchShowHeader.isChecked())
                .putBoolean("repeat_header_pages", switchRepeatHeader.isChecked())
                .putBoolean("show_print_date", switchShowDate.isChecked())
                .putString("paper_size", paperSize)
                .apply();
        activity.finish();
    }
}
