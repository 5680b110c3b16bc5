/*
 * Robolectric test that the print settings screen keeps what it saves. One instance turns a switch
 * off, picks A4 and saves. A second, freshly built instance must then show those choices.
 * ScreenTests.closeDatabase runs after the test.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The print settings screen saves its switches and paper size and shows them again. */
@RunWith(RobolectricTestRunner.class)
public class PrintSettingsActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void savedPrintSettingsAreShownAgain() {
        PrintSettingsActivity activity = Robolectric.buildActivity(PrintSettingsActivity.class).setup().get();
        ((CompoundButton) activity.findViewById(R.id.switchRepeatHeader)).setChecked(false);
        ((RadioButton) activity.findViewById(R.id.rbA4)).setChecked(true);
        // The save button is the only step that stores the choices, so anything changed but not
        // saved would not show in the second instance.
        activity.findViewById(R.id.btnSavePrintSettings).performClick();
        // The test treats isFinishing as the sign that the click went through the save path.
        assertTrue(activity.isFinishing());

        // A separate activity has to load the stored values, because the first instance's widgets
        // would pass these checks even if nothing was saved.
        PrintSettingsActivity again = Robolectric.buildActivity(PrintSettingsActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.switchRepeatHeader)).isChecked());
        // switchShowHeader is never touched, so it must still be checked: turning the
        // repeat-header switch off must leave this untouched switch on.
        assertTrue(((CompoundButton) again.findViewById(R.id.switchShowHeader)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rbA4)).isChecked());
    }
}
