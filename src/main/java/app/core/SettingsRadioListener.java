/*
 * Handles radio-group changes on the language-and-theme screen. The kind chosen at construction
 * decides which setting the checked button updates. Kind 0 saves a language code, kind 1 saves a
 * font name, and any other kind stores the dark-mode flag and switches the app's night mode. The
 * language and font values go through the activity's settings object, which must be initialized
 * before any change arrives.
 */
package app.core;

import android.widget.RadioGroup;
import androidx.appcompat.app.AppCompatDelegate;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.security.LanguageAndThemeActivity;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final LanguageAndThemeActivity activity;

    public SettingsRadioListener(LanguageAndThemeActivity languageAndThemeActivity, int i) {
        this.kind = i;
        this.activity = languageAndThemeActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0:
                LanguageAndThemeActivity languageActivity = this.activity;
                int languageFlags = LanguageAndThemeActivity.DEFAULT_FLAGS;
                NullChecks.checkParameter(languageActivity, "this$0");
                // Any button id other than English, Turkish or French maps to "ar", so Arabic is
                // the fallback choice.
                String lang = checkedId == R.id.rbEnglish ? "en" : checkedId == R.id.rbTurkish ? "tr" : checkedId == R.id.rbFrench ? "fr" : "ar";
                AppSettings appSettings = languageActivity.settings;
                if (appSettings == null) {
                    // With settings still uninitialized, this throws and the choice is not saved.
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings.appContext, "selected_language", lang);
                return;
            case 1:
                LanguageAndThemeActivity fontActivity = this.activity;
                int fontFlags = LanguageAndThemeActivity.DEFAULT_FLAGS;
                NullChecks.checkParameter(fontActivity, "this$0");
                // Only the three named font buttons give their own names; any other id is saved as
                // "system".
                String fontName = checkedId == R.id.rbFontCairo ? "cairo" : checkedId == R.id.rbFontTajawal ? "tajawal" : checkedId == R.id.rbFontAlmarai ? "almarai" : "system";
                AppSettings appSettings2 = fontActivity.settings;
                if (appSettings2 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings2.appContext, "selected_font_name", fontName);
                return;
            default:
                LanguageAndThemeActivity themeActivity = this.activity;
                int themeFlags = LanguageAndThemeActivity.DEFAULT_FLAGS;
                NullChecks.checkParameter(themeActivity, "this$0");
                // Only the dark button counts as dark, so every other checked id is treated as the
                // light theme.
                boolean isDark = checkedId == R.id.rbThemeDark;
                AppSettings appSettings3 = themeActivity.settings;
                if (appSettings3 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // The preference is saved before the night mode changes, so the stored value
                // matches the applied mode; it is is_dark_mode in qaq_theme_prefs, which the app's
                // start and the drawer's toggle read.
                themeActivity.getSharedPreferences("qaq_theme_prefs", 0).edit().putBoolean("is_dark_mode", isDark).apply();
                if (isDark) {
                    // Mode 2 is MODE_NIGHT_YES and mode 1 below is MODE_NIGHT_NO. Both are fixed
                    // modes that do not follow the system setting.
                    AppCompatDelegate.setDefaultNightMode(2);
                    return;
                } else {
                    AppCompatDelegate.setDefaultNightMode(1);
                    return;
                }
        }
    }
}
