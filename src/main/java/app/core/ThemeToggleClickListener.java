/*
 * Click handler for MainActivity's theme buttons. Action 0 switches to light mode and any other
 * value switches to dark mode, each only when the is_dark_mode flag stored in qaq_theme_prefs says
 * the other mode is active.
 */
package app.core;

import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.MainActivity;

public final class ThemeToggleClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final MaterialButtonToggleGroup toggleGroup;

    public ThemeToggleClickListener(MainActivity mainActivity, MaterialButtonToggleGroup materialButtonToggleGroup, int action) {
        this.action = action;
        this.activity = mainActivity;
        this.toggleGroup = materialButtonToggleGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialButtonToggleGroup materialButtonToggleGroup = this.toggleGroup;
        MainActivity activity = this.activity;
        // Each branch does nothing when the requested mode is already stored, so pressing the
        // active button shows no toast and rewrites nothing.
        switch (this.action) {
            case 0:
                NullChecks.checkNotNull(activity, "this$0");
                if (activity.getSharedPreferences("qaq_theme_prefs", 0).getBoolean("is_dark_mode", false)) {
                    if (materialButtonToggleGroup != null) {
                        // The toggle group is optional; when it is null, only the preference and
                        // the night mode change.
                        materialButtonToggleGroup.check(R.id.btnLightMode);
                    }
                    // The flag is written with apply, then night mode 1 (MODE_NIGHT_NO) is set
                    // app-wide. The dark branch mirrors this with true and 2 (MODE_NIGHT_YES).
                    activity.getSharedPreferences("qaq_theme_prefs", 0).edit().putBoolean("is_dark_mode", false).apply();
                    AppCompatDelegate.setDefaultNightMode(1);
                    Toast.makeText(activity, "تم تفعيل الوضع النهاري ☀️", 0).show();
                    return;
                }
                return;
            default:
                NullChecks.checkNotNull(activity, "this$0");
                if (!activity.getSharedPreferences("qaq_theme_prefs", 0).getBoolean("is_dark_mode", false)) {
                    if (materialButtonToggleGroup != null) {
                        materialButtonToggleGroup.check(R.id.btnDarkMode);
                    }
                    activity.getSharedPreferences("qaq_theme_prefs", 0).edit().putBoolean("is_dark_mode", true).apply();
                    AppCompatDelegate.setDefaultNightMode(2);
                    Toast.makeText(activity, "تم تفعيل الوضع الليلي 🌙", 0).show();
                    return;
                }
                return;
        }
    }
}
