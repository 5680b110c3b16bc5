package com.yourname.qaqaccounting.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.core.AccountingRepository;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transfer screen ("+" menu, dashboard) posts a transfer between two accounts as a double entry. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    private double balance(AccountingDao dao, int accountId) throws Exception {
        return BuildersKt.<AccountEntity>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    private int position(TransferActivity activity, int accountId) {
        for (int i = 0; i < activity.accounts.size(); i++) {
            if (((AccountEntity) activity.accounts.get(i)).getAccountId() == accountId) {
                return i;
            }
        }
        throw new AssertionError("account " + accountId + " not offered");
    }

    @Test
    public void transferPostsBetweenTheTwoAccounts() throws Exception {
        AccountingDao dao = AppDatabase.getDatabase(app).accountingDao();
        AccountingRepository repository = new AccountingRepository(dao, app);
        AccountEntity agent = new AccountEntity(0, "وكيل الحوالات", "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        int agentId = BuildersKt.<Long>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.createAccount(agent, "", c)).intValue();
        double cashBefore = balance(dao, 1);

        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        for (int i = 0; i < 200 && activity.accounts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        AutoCompleteTextView source = activity.findViewById(R.id.spSourceAccount);
        AutoCompleteTextView dest = activity.findViewById(R.id.spDestAccount);
        source.getOnItemClickListener().onItemClick(null, null, position(activity, 1), 0);
        dest.getOnItemClickListener().onItemClick(null, null, position(activity, agentId), 0);
        ((EditText) activity.findViewById(R.id.etTransferAmount)).setText("120");
        ((EditText) activity.findViewById(R.id.etTransferDescription)).setText("حوالة للوكيل");
        activity.findViewById(R.id.btnExecuteTransfer).performClick();
        for (int i = 0; i < 200 && balance(dao, agentId) == 0.0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(120.0, balance(dao, agentId), 0.001);
        assertEquals(cashBefore - 120.0, balance(dao, 1), 0.001);
    }
}
