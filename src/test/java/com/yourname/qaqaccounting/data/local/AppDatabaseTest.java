/*
 * Exercises the Room database on Robolectric's SQLite through the DAOs, AccountingRepository,
 * StockMovementService and AccountingStore. Each test gets the singleton from
 * AppDatabase.getDatabase, which builds a fresh database or opens a prepared file, then calls
 * suspend functions through a blocking run helper. The tests check the seeded data, that balances
 * follow the posted debits and credits, that refused postings leave nothing behind, FIFO stock
 * costing, and schema and legacy migrations. After each test the singleton and its name are
 * cleared, so the next getDatabase builds the database again.
 */
package com.yourname.qaqaccounting.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.AccountingRepository;
import app.core.AccountingStore;
import app.core.InvoiceItemWithProduct;
import app.core.LicenseHelper;
import app.core.OperationLimitException;
import app.core.StatementRow;
import app.core.StockMovementService;
import app.core.UnbalancedEntryException;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.dao.InventoryDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsIssueNoteLineEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.GoodsReceiptNoteLineEntity;
import com.yourname.qaqaccounting.data.local.entity.inventory.StockBalanceEntity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Room database on the real SQLite: seeding, postings through the repository, stock and migration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    /**
     * The Robolectric application gives every test its own data directory, which holds the
     * database file.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing and nulling the static instance and name are both needed: without them the next
        // test would get the previous, already populated database.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    /**
     * runBlocking calls the suspend DAO and repository methods from plain JUnit code on the test
     * thread. It wraps InterruptedException in an AssertionError, so callers need no
     * checked-exception handling.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private AccountingDao dao() {
        return AppDatabase.getDatabase(app).accountingDao();
    }

    private AccountingRepository repository() {
        return new AccountingRepository(dao(), app);
    }

    /**
     * Only the name, the type and the opening balance vary. The opening balance goes in the
     * thirteenth position, and all other fields are fixed defaults.
     */
    private static AccountEntity account(String name, String type, double balance) {
        return new AccountEntity(0, name, type, "", "", "", "", "", "", 0.0, false, 1, balance, "WHATSAPP", "IMAGE", false, 0L);
    }

    /**
     * Only the account, debit and credit vary. The other positions are fixed, unlike the
     * foreign-currency lines built in seedingKeepsForeignLinesAtTheConfiguredRate.
     */
    private static EntryLineEntity line(int accountId, double debit, double credit) {
        return new EntryLineEntity(0, 0, accountId, 1, 0.0, 1.0, debit, credit, null);
    }

    private static JournalEntryEntity entry(String documentNumber) {
        // A fixed timestamp in milliseconds keeps the entries independent of the clock. The
        // document number is what later lookups use to find the entry.
        return new JournalEntryEntity(0, 1_700_000_000_000L, documentNumber, "سند", "سند قبض");
    }

    private int product(String name, double stock) {
        // The stock argument sets the product's current stock, which saveSalesInvoice later
        // reduces (10 → 7 in the sales test).
        ProductEntity product = new ProductEntity(0, name, "", "", name, "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 4.0, 6.0, stock, 5.0, "حبة", "");
        // insertProduct returns the new row id as a Long, and it is narrowed to the int id the
        // other calls take.
        return this.<Long>run((s, c) -> dao().insertProduct(product, c)).intValue();
    }

    private double balance(int accountId) {
        return this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    @Test
    public void newDatabaseIsSeededWithTheDefaults() {
        // A new database holds four currencies, and the base currency's code is YEM.
        assertEquals(4, (int) this.<Integer>run((s, c) -> dao().getCurrenciesCount(c)));
        assertEquals("YEM", this.<com.yourname.qaqaccounting.data.local.entity.CurrencyEntity>run((s, c) -> dao().getBaseCurrency(c)).getCurrencyCode());
        assertEquals(530.0, this.<com.yourname.qaqaccounting.data.local.entity.CurrencyEntity>run((s, c) -> dao().getCurrencyById(3, c)).getDefaultExchangeRate(), 0.0);
        // Ids 1 to 4 are all cash-box accounts; the sales account is 5 and capital is 6.
        for (int id = 1; id <= 4; id++) {
            final int accountId = id;
            assertEquals("صندوق", this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getAccountType());
        }
        assertEquals("إيرادات المبيعات العامة", this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(5, c)).getAccountName());
        assertEquals("رأس المال", this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(6, c)).getAccountName());
        InventoryDao inventory = AppDatabase.getDatabase(app).inventoryDao();
        assertEquals("WH-001", this.<com.yourname.qaqaccounting.data.local.entity.inventory.WarehouseEntity>run((s, c) -> inventory.getMainWarehouse(c)).getCode());
        assertNotNull(run((s, c) -> inventory.getUnitByName("كرتون", c)));
    }

    @Test
    public void accountCreatedWithOpeningBalanceHasThatBalanceAndItsEntryLines() {
        // The opening balance of 1000 is posted as an entry, not only stored: the statement shows
        // one debit row of 1000.
        int id = this.<Long>run((s, c) -> repository().createAccount(account("عميل أحمد", "عميل", 1000.0), "", c)).intValue();
        assertEquals(1000.0, balance(id), 0.001);
        List<StatementRow> rows = run((s, c) -> dao().getAccountStatementList(id, c));
        assertEquals(1, rows.size());
        assertEquals(1000.0, rows.get(0).debit, 0.001);
        // The capital account takes the other side.
        assertEquals(-1000.0, balance(6), 0.001);
    }

    @Test
    public void voucherMovesBothBalancesAndAnUnbalancedOrEmptyEntryIsRefused() {
        // With debit minus credit, the cash box gets +300 and the customer −300.
        int customer = this.<Long>run((s, c) -> repository().createAccount(account("عميل", "عميل", 0.0), "", c)).intValue();
        run((s, c) -> repository().postDoubleEntry(entry("RV-1"), Arrays.asList(line(1, 300.0, 0.0), line(customer, 0.0, 300.0)), c));
        assertEquals(300.0, balance(1), 0.001);
        assertEquals(-300.0, balance(customer), 0.001);
        try {
            // Debits of 300 against credits of 200 must be refused with UnbalancedEntryException.
            // It is caught as Exception and its type checked afterwards.
            run((s, c) -> repository().postDoubleEntry(entry("RV-2"), Arrays.asList(line(1, 300.0, 0.0), line(customer, 0.0, 200.0)), c));
            fail("unbalanced entry saved");
        } catch (Exception expected) {
            assertTrue(expected instanceof UnbalancedEntryException);
        }
        try {
            // An empty line list fails earlier, with IllegalArgumentException, rather than as
            // unbalanced.
            run((s, c) -> repository().postDoubleEntry(entry("RV-3"), Collections.<EntryLineEntity>emptyList(), c));
            fail("entry without lines saved");
        } catch (IllegalArgumentException expected) {
        }
        // Neither refused entry wrote a header, and the cash box still holds the first voucher's
        // 300.
        assertNull(run((s, c) -> dao().getJournalEntryByDocumentNumber("RV-2", c)));
        assertEquals(300.0, balance(1), 0.001);
    }

    @Test
    public void postingPastTheTrialQuotaIsRefused() {
        // With the trial operation count at 400, the next posting must be refused.
        LicenseHelper.setTrialOpsCount(app, 400);
        try {
            run((s, c) -> repository().postDoubleEntry(entry("RV-9"), Arrays.asList(line(1, 5.0, 0.0), line(6, 0.0, 5.0)), c));
            fail("posted past the quota");
        } catch (Exception expected) {
            assertTrue(expected instanceof OperationLimitException);
        }
        // The refusal happens before anything is written, so no entry exists under RV-9.
        assertNull(run((s, c) -> dao().getJournalEntryByDocumentNumber("RV-9", c)));
    }

    @Test
    public void salesInvoicePostsInvoiceItemsJournalAndStock() {
        int productId = product("سكر", 10.0);
        int customer = this.<Long>run((s, c) -> repository().createAccount(account("عميل", "عميل", 0.0), "", c)).intValue();
        // Invoice totals of 18 match the single item: 3 units at 6.
        InvoiceEntity invoice = new InvoiceEntity(0, "INV-1", 1_700_000_000_000L, "مبيعات", customer, 18.0, 0.0, 18.0, 0.0, 18.0, null);
        List<InvoiceItemEntity> items = Collections.singletonList(new InvoiceItemEntity(0, 0, productId, 3.0, 6.0, 18.0, 4.0));
        // The journal debits the customer 18 and credits account 5, the sales account; the
        // customer's balance therefore becomes +18.
        run((s, c) -> repository().saveSalesInvoice(invoice, items, entry("INV-1"), Arrays.asList(line(customer, 18.0, 0.0), line(5, 0.0, 18.0)), c));
        InvoiceEntity saved = run((s, c) -> dao().getInvoiceByNumber("INV-1", c));
        List<InvoiceItemWithProduct> savedItems = run((s, c) -> repository().getInvoiceItemsByNumber("INV-1", c));
        assertEquals(1, savedItems.size());
        assertEquals(3.0, savedItems.get(0).quantity, 0.0);
        assertNotNull(run((s, c) -> dao().getJournalEntryByDocumentNumber("INV-1", c)));
        assertEquals(18.0, balance(customer), 0.001);
        // Saving the invoice also reduces the product's own stock field: 10 − 3 = 7.
        assertEquals(7.0, this.<ProductEntity>run((s, c) -> dao().getProductById(productId, c)).getCurrentStock(), 0.0);
        assertEquals(customer, saved.getAccountId());
    }

    @Test
    public void goodsReceiptThenIssueMovesStockBalanceAndFifoCost() {
        int item = product("أرز", 0.0);
        AppDatabase db = AppDatabase.getDatabase(app);
        InventoryDao inventory = db.inventoryDao();
        StockMovementService service = new StockMovementService(db, inventory);
        // Two receipts of 10 units each into warehouse 1, at unit costs of 5 and then 7, build two
        // FIFO layers.
        run((s, c) -> service.postGoodsReceipt(new GoodsReceiptNoteEntity(0, "g1", "GRN-1", 1, null, "PURCHASE", 1L, "draft", ""),
                Collections.singletonList(new GoodsReceiptNoteLineEntity(0, 0, item, 1, null, 10.0, 5.0, null, null)), c));
        run((s, c) -> service.postGoodsReceipt(new GoodsReceiptNoteEntity(0, "g2", "GRN-2", 1, null, "PURCHASE", 2L, "draft", ""),
                Collections.singletonList(new GoodsReceiptNoteLineEntity(0, 0, item, 1, null, 10.0, 7.0, null, null)), c));
        StockBalanceEntity received = run((s, c) -> inventory.getStockBalance(item, 1, null, c));
        assertEquals(20.0, received.getQuantityOnHand(), 0.0);
        // The average cost is weighted by quantity: (10×5 + 10×7) / 20 = 6.
        assertEquals(6.0, received.getAverageCost(), 0.0001);

        // postGoodsIssue returns the new issue note's row id, which is used to read back its lines
        // and their computed cost.
        int ginId = this.<Long>run((s, c) -> service.postGoodsIssue(new GoodsIssueNoteEntity(0, "i1", "GIN-1", 1, null, "SALE", 3L, "draft", ""),
                Collections.singletonList(new GoodsIssueNoteLineEntity(0, 0, item, 1, null, 15.0, 0.0, 0.0)), c)).intValue();
        List<GoodsIssueNoteLineEntity> issued = run((s, c) -> inventory.getGINLines(ginId, c));
        // FIFO: all ten at 5, then five at 7.
        assertEquals(85.0, issued.get(0).getTotalCostCalculated(), 0.0001);
        // 20 received − 15 issued leaves 5 on hand.
        assertEquals(5.0, this.<StockBalanceEntity>run((s, c) -> inventory.getStockBalance(item, 1, null, c)).getQuantityOnHand(), 0.0);
        // One movement per posted line: two receipts and one issue.
        assertEquals(3, (int) this.<Integer>run((s, c) -> inventory.countMovementsForItem(item, c)));
    }

    @Test
    public void databaseFromAnOlderSchemaOpensThroughTheMigrations() {
        // The file is prepared at the path Room opens in this test, before any getDatabase call.
        File file = app.getDatabasePath("qaq_accounting_database.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // A minimal accounts table with one row (id 10) stands for the older schema.
        old.execSQL("CREATE TABLE accounts (accountId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, accountName TEXT NOT NULL, accountType TEXT NOT NULL, current_balance REAL NOT NULL DEFAULT 0.0, currencyId INTEGER NOT NULL DEFAULT 1)");
        old.execSQL("INSERT INTO accounts (accountId, accountName, accountType, current_balance, currencyId) VALUES (10, 'عميل قديم', 'عميل', 0.0, 1)");
        // user_version 8 makes Room run its migrations from 8 on the first getDatabase instead of
        // creating the schema.
        old.setVersion(8);
        old.close();

        // The pre-existing row survives the migration, and the seed data is present alongside it.
        assertEquals("عميل قديم", this.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(10, c)).getAccountName());
        assertEquals(4, (int) this.<Integer>run((s, c) -> dao().getCurrenciesCount(c)));
        InventoryDao inventory = AppDatabase.getDatabase(app).inventoryDao();
        assertNotNull(run((s, c) -> inventory.getMainWarehouse(c)));
        // The migrations leave the file at version 9.
        assertEquals(9, AppDatabase.getDatabase(app).getOpenHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void legacyCustomersAreCopiedOnceAcrossRebuilds() {
        File file = app.getDatabasePath("qaq_accounting_database.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The customers table with its own columns is the legacy source that migrateLegacyDatabase
        // copies into accounts.
        old.execSQL("CREATE TABLE customers (id INTEGER PRIMARY KEY, name TEXT, phone TEXT, balance REAL)");
        old.execSQL("INSERT INTO customers (name, phone, balance) VALUES ('مؤسسة الأمل', '777123456', 0.0)");
        old.close();

        // The second call checks repeatability: a rebuild must not copy the same customer again.
        AccountingStore.migrateLegacyDatabase(file);
        AccountingStore.migrateLegacyDatabase(file);
        try (Cursor cursor = AppDatabase.getDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM accounts WHERE accountName = 'مؤسسة الأمل'")) {
            cursor.moveToFirst();
            // Exactly one account with that name proves the copy is done once.
            assertEquals(1, cursor.getInt(0));
        }
    }

    @Test
    public void seedingKeepsForeignLinesAtTheConfiguredRate() {
        SupportSQLiteDatabase db = AppDatabase.getDatabase(app).getOpenHelper().getWritableDatabase();
        // The rate is raised to 600 directly in SQL, so the change bypasses the DAO.
        db.execSQL("UPDATE currencies SET defaultExchangeRate = 600.0 WHERE currencyId = 3");
        // Ten dollars into the USD box (account 3) at the configured 600.
        run((s, c) -> dao().processDoubleEntryTransaction(entry("USD-1"), Arrays.asList(
                new EntryLineEntity(0, 0, 3, 3, 10.0, 600.0, 6000.0, 0.0, null),
                new EntryLineEntity(0, 0, 6, 3, 10.0, 600.0, 0.0, 6000.0, null)), c));

        // Seeding runs again on an already seeded database. The USD box must still show 10, the
        // foreign amount of its line, so existing foreign lines are not revalued.
        AccountingStore.seedDefaults(db);
        assertEquals(10.0, balance(3), 0.0001);
    }
}
