package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.qaq.account.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language and theme screen saves the chosen language and dark theme, applies night mode, and shows them again. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndThemeActivityTest {

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void chosenLanguageAndDarkThemeAreAppliedAndShownAgain() {
        LanguageAndThemeActivity activity = Robolectric.buildActivity(LanguageAndThemeActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rbEnglish)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rbThemeDark)).setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        LanguageAndThemeActivity again = Robolectric.buildActivity(LanguageAndThemeActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.rbEnglish)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rbThemeDark)).isChecked());
    }
}
