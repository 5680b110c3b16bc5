/*
 * Tests that the invoice settings screen saves its footer text, signature switch and thermal
 * invoice choice, finishes on save, and shows the same values in a fresh instance. The footer's
 * padding spaces are expected to be trimmed.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invoice settings screen saves its footer, switches and invoice form and shows them again. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceSettingsActivityTest {

    /**
     * Closes the shared database after the test.
     */
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void savedInvoiceSettingsAreShownAgain() {
        InvoiceSettingsActivity activity = Robolectric.buildActivity(InvoiceSettingsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etInvoiceFooterText)).setText(" شكراً لزيارتكم ");
        ((CompoundButton) activity.findViewById(R.id.switchShowSignatures)).setChecked(false);
        ((RadioButton) activity.findViewById(R.id.rbThermalInvoice)).setChecked(true);
        activity.findViewById(R.id.btnSaveInvoiceSettings).performClick();
        // Saving finishes the screen, so the second instance below reads only from storage and not
        // from views left alive.
        assertTrue(activity.isFinishing());

        InvoiceSettingsActivity again = Robolectric.buildActivity(InvoiceSettingsActivity.class).setup().get();
        assertEquals("شكراً لزيارتكم", ((EditText) again.findViewById(R.id.etInvoiceFooterText)).getText().toString());
        // A second instance is built instead of recreating the first, so every value shown must
        // come from what the save stored.
        assertTrue(!((CompoundButton) again.findViewById(R.id.switchShowSignatures)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rbThermalInvoice)).isChecked());
    }
}
