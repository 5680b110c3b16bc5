package com.yourname.qaqaccounting.ui.transfer;

import static com.yourname.qaqaccounting.ScreenTests.*;
import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The transfer screen ("+" menu, dashboard) posts a transfer between two accounts as a double entry. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {
    @After
    public void tearDown() {
        closeDatabase();
    }

    private static double balance(int accountId) {
        return ScreenTests.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    private static int position(TransferActivity activity, int accountId) {
        for (int i = 0; i < activity.accounts.size(); i++) {
            if (((AccountEntity) activity.accounts.get(i)).getAccountId() == accountId) {
                return i;
            }
        }
        throw new AssertionError("account " + accountId + " not offered");
    }

    @Test
    public void transferPostsBetweenTheTwoAccounts() {
        int agentId = account("وكيل الحوالات", "عميل");
        double cashBefore = balance(CASH_BOX);

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        waitUntil(() -> !activity.accounts.isEmpty());
        AutoCompleteTextView source = activity.findViewById(R.id.spSourceAccount);
        AutoCompleteTextView dest = activity.findViewById(R.id.spDestAccount);
        source.getOnItemClickListener().onItemClick(null, null, position(activity, CASH_BOX), 0);
        dest.getOnItemClickListener().onItemClick(null, null, position(activity, agentId), 0);
        ((EditText) activity.findViewById(R.id.etTransferAmount)).setText("120");
        ((EditText) activity.findViewById(R.id.etTransferDescription)).setText("حوالة للوكيل");
        activity.findViewById(R.id.btnExecuteTransfer).performClick();
        waitUntil(() -> balance(agentId) != 0.0);

        assertEquals(120.0, balance(agentId), 0.001);
        assertEquals(cashBefore - 120.0, balance(CASH_BOX), 0.001);
    }
}
