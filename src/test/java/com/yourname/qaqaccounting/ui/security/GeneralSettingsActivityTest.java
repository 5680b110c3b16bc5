package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.qaq.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AccountingStore;

/** The settings hub's company profile dialog saves the company's data and shows it on reopening. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsActivityTest {

    @Test
    public void companyProfileIsSavedAndShownAgain() {
        GeneralSettingsActivity activity = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        activity.findViewById(R.id.btnCardCompanyProfile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogEtCompanyName)).setText(" مؤسسة التجربة ");
        ((EditText) dialog.findViewById(R.id.dialogEtCompanyPhone)).setText("770000000");
        dialog.findViewById(R.id.dialogBtnSaveCompanyProfile).performClick();

        assertEquals("مؤسسة التجربة", AccountingStore.getCompanyName(activity));
        assertEquals("770000000", AccountingStore.getCompanyPhone(activity));

        activity.findViewById(R.id.btnCardCompanyProfile).performClick();
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertEquals("مؤسسة التجربة", ((EditText) reopened.findViewById(R.id.dialogEtCompanyName)).getText().toString());
    }
}
