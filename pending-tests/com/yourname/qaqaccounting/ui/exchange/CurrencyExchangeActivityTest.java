package com.yourname.qaqaccounting.ui.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.AccountingRepository;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The currency exchange screen (dashboard, "+" menu) posts an exchange between two cash boxes at a rate. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyExchangeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    private static int accountPosition(CurrencyExchangeActivity activity, int accountId) {
        for (int i = 0; i < activity.accounts.size(); i++) {
            if (((AccountEntity) activity.accounts.get(i)).getAccountId() == accountId) {
                return i;
            }
        }
        throw new AssertionError("account " + accountId + " not offered");
    }

    private static int currencyPosition(CurrencyExchangeActivity activity, int currencyId) {
        for (int i = 0; i < activity.currencies.size(); i++) {
            if (((CurrencyEntity) activity.currencies.get(i)).getCurrencyId() == currencyId) {
                return i;
            }
        }
        throw new AssertionError("currency " + currencyId + " not offered");
    }

    @Test
    public void exchangePostsBothSidesAtTheRate() throws Exception {
        AccountingDao dao = AppDatabase.getDatabase(app).accountingDao();
        AccountingRepository repository = new AccountingRepository(dao, app);
        AccountEntity dollarBox = new AccountEntity(0, "صندوق الدولار", "صندوق", "", "", "", "", "", "", 0.0, false, 3, 0.0, "WHATSAPP", "IMAGE", false, 0L);
        int dollarBoxId = BuildersKt.<Long>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.createAccount(dollarBox, "", c)).intValue();

        CurrencyExchangeActivity activity = Robolectric.buildActivity(CurrencyExchangeActivity.class).setup().get();
        for (int i = 0; i < 200 && (activity.accounts.size() < 2 || activity.currencies.size() < 2 || activity.fromCurrencySpinner.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Sell 100 dollars from the dollar box into the main cash box at 530.
        activity.fromAccountSpinner.setSelection(accountPosition(activity, dollarBoxId));
        activity.fromCurrencySpinner.setSelection(currencyPosition(activity, 3));
        activity.toAccountSpinner.setSelection(accountPosition(activity, 1));
        activity.toCurrencySpinner.setSelection(currencyPosition(activity, 1));
        activity.docNumberInput.setText("EX-T1");
        activity.amountToSendInput.setText("100");
        activity.exchangeRateInput.setText("530");
        activity.executeButton.performClick();
        JournalEntryEntity entry = null;
        for (int i = 0; i < 200 && entry == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            entry = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.getJournalEntryByDocumentNumber("EX-T1", c));
        }

        assertNotNull(entry);
        assertEquals("صرف وتحويل عملات", entry.getEntryType());
        int entryId = entry.getEntryId();
        List<EntryLineEntity> lines = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.getEntryLinesByEntryId(entryId, c));
        assertEquals(2, lines.size());
        for (EntryLineEntity line : lines) {
            assertEquals(53000.0, line.getDebit() + line.getCredit(), 0.001);
        }
    }
}
