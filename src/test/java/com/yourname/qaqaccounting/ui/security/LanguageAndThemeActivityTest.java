/*
 * Tests theme and language selection. The first test checks that choosing a radio applies night
 * mode at once and that a new screen shows the saved choices. The second checks that the screen
 * and the app start agree on one stored dark-mode flag. The third checks that the drawer header
 * button saves and applies dark mode. Night mode is process-wide static state, so it is reset
 * after each test.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language and theme screen and the drawer header's toggle save the chosen theme and apply night mode. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndThemeActivityTest {

    /**
     * Resets the default night mode to follow the system, because the tests change it globally and
     * later tests would otherwise inherit dark mode.
     */
    @After
    public void reset() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ScreenTests.closeDatabase();
    }

    @Test
    public void chosenLanguageAndDarkThemeAreAppliedAndShownAgain() {
        LanguageAndThemeActivity activity = Robolectric.buildActivity(LanguageAndThemeActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rbEnglish)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rbThemeDark)).setChecked(true);
        // Checking the radio applies the mode at once, with no save button involved.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        LanguageAndThemeActivity again = Robolectric.buildActivity(LanguageAndThemeActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.rbEnglish)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rbThemeDark)).isChecked());
    }

    @Test
    public void themeShownAndChosenOnTheScreenIsTheOneTheStartReads() {
        // The is_dark_mode flag in qaq_theme_prefs is the same flag the drawer button writes.
        // commit() is synchronous, so the value is stored before the screen reads it.
        ScreenTests.app().getSharedPreferences("qaq_theme_prefs", 0).edit().putBoolean("is_dark_mode", true).commit(); // the drawer's dark
        LanguageAndThemeActivity activity = Robolectric.buildActivity(LanguageAndThemeActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.rbThemeDark)).isChecked());
        ((RadioButton) activity.findViewById(R.id.rbThemeLight)).setChecked(true);

        // Calling the application's onCreate again stands for a fresh start. Night mode reading NO
        // afterwards proves that choosing light on the screen wrote the same flag the start reads.
        ScreenTests.app().onCreate(); // the next start applies the night mode it reads
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void drawerHeaderDarkButtonSavesAndAppliesDarkMode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dark mode button lives in the navigation drawer's first header view, not in the
        // activity's content.
        main.navigationView.getHeaderView(0).findViewById(R.id.btnDarkMode).performClick();
        assertTrue(main.getSharedPreferences("qaq_theme_prefs", 0).getBoolean("is_dark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
