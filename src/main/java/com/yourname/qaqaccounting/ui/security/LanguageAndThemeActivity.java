/*
 * Restores three appearance choices into radio groups and then attaches a SettingsRadioListener to
 * each group, with selectors 0, 2 and 1. Language comes from selected_language (default ar), the
 * light or dark theme from qaq_theme_prefs, and the font from selected_font_name (default system).
 * Every view lookup is null-checked, so the layout can leave out any group or button without a
 * crash.
 */
package com.yourname.qaqaccounting.ui.security;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.qaq.account.R;

import app.core.AppSettings;
import app.core.Checks;
import app.core.ActionClickListener2;
import app.core.SettingsRadioListener;

public final class LanguageAndThemeActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned at the start of onCreate; the guards below throw with the name "settings" if it is
     * still null.
     */
    public AppSettings settings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_theme);
        settings = new AppSettings(this);
        final var btnBack = (ImageView) findViewById(R.id.btnBack);
        if (btnBack != null) {
            btnBack.setOnClickListener(new ActionClickListener2(13, this));
        }
        final var rgLanguage = (RadioGroup) findViewById(R.id.rgLanguage);
        AppSettings languageSettings = settings;
        if (languageSettings == null) {
            Checks.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        String savedLang = languageSettings.getPreferences().getString("selected_language", "ar");
        if (savedLang == null) {
            savedLang = "ar";
        }
        // Only en, tr and fr have their own branches; ar, a missing key and any unknown code all
        // check rbArabic.
        switch (savedLang) {
            case "en":
                var rbEnglish = (RadioButton) findViewById(R.id.rbEnglish);
                if (rbEnglish != null) {
                    rbEnglish.setChecked(true);
                }
                break;
            case "tr":
                var rbTurkish = (RadioButton) findViewById(R.id.rbTurkish);
                if (rbTurkish != null) {
                    rbTurkish.setChecked(true);
                }
                break;
            case "fr":
                var rbFrench = (RadioButton) findViewById(R.id.rbFrench);
                if (rbFrench != null) {
                    rbFrench.setChecked(true);
                }
                break;
            default:
                var rbArabic = (RadioButton) findViewById(R.id.rbArabic);
                if (rbArabic != null) {
                    rbArabic.setChecked(true);
                }
                break;
        }
        // Each listener is attached only after the saved choice has been checked, because
        // setChecked fires OnCheckedChangeListener; attaching first would make restoring the
        // screen run the listener as if the user had chosen.
        if (rgLanguage != null) {
            rgLanguage.setOnCheckedChangeListener(new SettingsRadioListener(this, 0));
        }
        final var rgThemeMode = (RadioGroup) findViewById(R.id.rgThemeMode);
        AppSettings themeSettings = settings;
        if (themeSettings == null) {
            Checks.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        // The theme is read from is_dark_mode in qaq_theme_prefs, as the app's start reads it. A
        // missing key means light.
        boolean isDark = getSharedPreferences("qaq_theme_prefs", 0).getBoolean("is_dark_mode", false);
        if (isDark) {
            var rbThemeDark = (RadioButton) findViewById(R.id.rbThemeDark);
            if (rbThemeDark != null) {
                rbThemeDark.setChecked(true);
            }
        } else {
            var rbThemeLight = (RadioButton) findViewById(R.id.rbThemeLight);
            if (rbThemeLight != null) {
                rbThemeLight.setChecked(true);
            }
        }
        if (rgThemeMode != null) {
            // The theme group uses selector 2 and the font group below uses selector 1, so the
            // numbers do not follow screen order and must keep matching SettingsRadioListener.
            rgThemeMode.setOnCheckedChangeListener(new SettingsRadioListener(this, 2));
        }
        final var rgFontType = (RadioGroup) findViewById(R.id.rgFontType);
        AppSettings fontSettings = settings;
        if (fontSettings == null) {
            Checks.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        // The font is read through settings.getPreferences, while the theme above is read from
        // qaq_theme_prefs directly.
        String savedFont = fontSettings.getPreferences().getString("selected_font_name", "system");
        if (savedFont == null) {
            savedFont = "system";
        }
        // cairo, tajawal and almarai select their own buttons; system, a missing key or any other
        // name checks rbFontSystem.
        switch (savedFont) {
            case "cairo":
                var rbFontCairo = (RadioButton) findViewById(R.id.rbFontCairo);
                if (rbFontCairo != null) {
                    rbFontCairo.setChecked(true);
                }
                break;
            case "tajawal":
                var rbFontTajawal = (RadioButton) findViewById(R.id.rbFontTajawal);
                if (rbFontTajawal != null) {
                    rbFontTajawal.setChecked(true);
                }
                break;
            case "almarai":
                var rbFontAlmarai = (RadioButton) findViewById(R.id.rbFontAlmarai);
                if (rbFontAlmarai != null) {
                    rbFontAlmarai.setChecked(true);
                }
                break;
            default:
                var rbFontSystem = (RadioButton) findViewById(R.id.rbFontSystem);
                if (rbFontSystem != null) {
                    rbFontSystem.setChecked(true);
                }
                break;
        }
        // As with language and theme, the font listener is attached after the initial check so
        // that restoring the saved font does not trigger it.
        if (rgFontType != null) {
            rgFontType.setOnCheckedChangeListener(new SettingsRadioListener(this, 1));
        }
    }
}
