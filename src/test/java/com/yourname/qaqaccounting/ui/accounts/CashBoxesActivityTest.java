/*
 * Seeds the default accounts and posts one 1200.0 receipt voucher between CASH_BOX and SALES, then
 * opens the cash boxes screen. The main box row must show that balance, and the dollar box must
 * also be listed. Clicking the add button must show the create sheet under its cash-box tag, with
 * its type field prefilled for a box.
 */
package com.yourname.qaqaccounting.ui.accounts;

import static com.yourname.qaqaccounting.ScreenTests.CASH_BOX;
import static com.yourname.qaqaccounting.ScreenTests.SALES;
import static com.yourname.qaqaccounting.ScreenTests.postVoucher;
import static com.yourname.qaqaccounting.ScreenTests.text;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cash boxes screen (dashboard card 11): the boxes with their balances; the add button opens the create sheet for a box. */
@RunWith(RobolectricTestRunner.class)
public class CashBoxesActivityTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void listsTheBoxesWithBalancesAndAddsABoxThroughTheSheet() {
        AccountsScreens.seedDefaults();
        // The default accounts are seeded first, so CASH_BOX and SALES exist when the voucher is
        // posted against them.
        postVoucher("RV-5", "سند قبض", CASH_BOX, SALES, 1200.0);

        CashBoxesActivity screen = Robolectric.buildActivity(CashBoxesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvCashBoxes);
        // The 1200.0 balance must appear with digit grouping and two decimals, as "1,200.00".
        assertEquals("1,200.00", text(waitForRow(list, R.id.tvCashBoxName, "الصندوق الرئيسي (ريال يمني)"), R.id.tvCashBalance));
        waitForRow(list, R.id.tvCashBoxName, "صندوق الدولار الأمريكي (USD)");

        // Clicking the add button shows the sheet through a fragment transaction that is still
        // pending.
        screen.findViewById(R.id.fabAddCashBox).performClick();
        // Idling the main looper commits that transaction, so findFragmentByTag can find the
        // sheet.
        shadowOf(Looper.getMainLooper()).idle();
        CreateAccountBottomSheet sheet = (CreateAccountBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("AddCashBoxBottomSheet");
        assertNotNull(sheet);
        // The field is read straight from the sheet, so the box type must already be set when the
        // add button opens it.
        assertEquals("صندوق", sheet.accountTypeInput.getText().toString());
    }
}
