package com.yourname.qaqaccounting.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.core.ThermalPrinter;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PipedOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** The invoice screen's jobs, driven through its own buttons with the extras its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private AccountingDao dao() {
        return AppDatabase.getDatabase(app).accountingDao();
    }

    private ProductEntity product(String name, double salePrice, double stock) {
        ProductEntity product = new ProductEntity(0, name, "", "6281000000017", name, "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 4.0, salePrice, stock, 5.0, "حبة", "");
        int id = this.<Long>run((s, c) -> dao().insertProduct(product, c)).intValue();
        return run((s, c) -> dao().getProductById(id, c));
    }

    private InvoiceActivity open(Intent intent) {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
        waitUntil(() -> activity.invoiceNumberView.getText().toString().startsWith("INV-") && !activity.products.isEmpty());
        return activity;
    }

    /** Types the product's name, adds it with the product button, then taps save. */
    private String addAndSave(InvoiceActivity activity, String productName) {
        activity.productSearchView.setText(productName);
        activity.findViewById(R.id.btnQuickAddProduct).performClick();
        String number = activity.invoiceNumberView.getText().toString();
        activity.findViewById(R.id.btnSaveAndSendInvoice).performClick();
        waitUntil(() -> run((s, c) -> dao().getInvoiceByNumber(number, c)) != null);
        return number;
    }

    @Test
    public void cashSaleWithOneProductSavesInvoiceItemsJournalAndStock() {
        ProductEntity sugar = product("سكر", 6.0, 10.0);
        InvoiceActivity activity = open(new Intent(app, InvoiceActivity.class));
        activity.selectInvoiceType("مبيعات نقدية");

        String number = addAndSave(activity, "سكر");

        InvoiceEntity invoice = run((s, c) -> dao().getInvoiceByNumber(number, c));
        assertEquals("مبيعات نقدية", invoice.getInvoiceType());
        assertEquals(6.0, invoice.getTotalAmount(), 0.0);
        assertEquals(1, this.<List<InvoiceItemEntity>>run((s, c) -> dao().getInvoiceItems(invoice.getInvoiceId(), c)).size());
        assertNotNull(run((s, c) -> dao().getJournalEntryByDocumentNumber(number, c)));
        assertEquals(9.0, this.<ProductEntity>run((s, c) -> dao().getProductById(sugar.getProductId(), c)).getCurrentStock(), 0.0);
    }

    @Test
    public void invoiceWithNoItemsIsRefused() {
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = open(new Intent(app, InvoiceActivity.class));
        String number = activity.invoiceNumberView.getText().toString();
        Integer lastId = run((s, c) -> dao().getMaxInvoiceId(c));

        activity.findViewById(R.id.btnSaveAndSendInvoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(run((s, c) -> dao().getInvoiceByNumber(number, c)));
        assertEquals(lastId, run((s, c) -> dao().getMaxInvoiceId(c)));
    }

    @Test
    public void nextInvoiceNumberFollowsTheLast() {
        product("سكر", 6.0, 10.0);
        String first = addAndSave(open(new Intent(app, InvoiceActivity.class)), "سكر");
        InvoiceEntity last = run((s, c) -> dao().getInvoiceByNumber(first, c));

        InvoiceActivity next = open(new Intent(app, InvoiceActivity.class));
        // The number shown is the last invoice's id plus one, four digits wide (id 1 gives INV-0002).
        assertEquals(String.format(Locale.US, "INV-%04d", last.getInvoiceId() + 1), next.invoiceNumberView.getText().toString());
    }

    @Test
    public void salesReturnFromTheSalesScreenPostsTheReverse() {
        ProductEntity sugar = product("سكر", 6.0, 10.0);
        // The extras the sales screen's return button (SalesActivityClickListener 4) passes.
        Intent intent = new Intent(app, InvoiceActivity.class);
        intent.putExtra("EXTRA_IS_RETURN", true);
        intent.putExtra("VOUCHER_TYPE", "مردود مبيعات");
        InvoiceActivity activity = open(intent);

        String number = addAndSave(activity, "سكر");

        InvoiceEntity invoice = run((s, c) -> dao().getInvoiceByNumber(number, c));
        assertTrue(invoice.getInvoiceType().contains("مردود"));
        // The returned unit goes back into stock.
        assertEquals(11.0, this.<ProductEntity>run((s, c) -> dao().getProductById(sugar.getProductId(), c)).getCurrentStock(), 0.0);
    }

    @Test
    public void savedInvoiceRendersAndShares() {
        product("سكر", 6.0, 10.0);
        String number = addAndSave(open(new Intent(app, InvoiceActivity.class)), "سكر");
        InvoiceEntity invoice = run((s, c) -> dao().getInvoiceByNumber(number, c));
        // The account statement opens a saved invoice read-only by its id.
        Intent view = new Intent(app, InvoiceActivity.class);
        view.putExtra("INVOICE_ID", (long) invoice.getInvoiceId());
        view.putExtra("IS_VIEW_ONLY", true);
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, view).setup().get();
        waitUntil(() -> !activity.getViewModel().cartSnapshot.isEmpty());

        activity.findViewById(R.id.btnSaveAndSendInvoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // InvoiceRenderer drew the invoice into the shared documents folder and a send intent started.
        File[] shared = new File(app.getCacheDir(), "shared_docs").listFiles();
        assertTrue(shared != null && shared.length > 0 && shared[0].length() > 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(Intent.ACTION_SEND.equals(started.getAction()) || Intent.ACTION_CHOOSER.equals(started.getAction()));
    }

    /** What the paired printer's socket received. */
    static final class SocketSink extends PipedOutputStream {
        final ByteArrayOutputStream received = new ByteArrayOutputStream();

        @Override
        public void write(int b) {
            received.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            received.write(b, off, len);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void thermalPrintSendsTheReceiptToThePairedPrinter() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(ThermalPrinter.SERVICE_UUID);
        SocketSink sink = new SocketSink();
        ((ShadowBluetoothSocket) Shadow.extract(socket)).setOutputStream(sink);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = open(new Intent(app, InvoiceActivity.class));
        activity.productSearchView.setText("سكر");
        activity.findViewById(R.id.btnQuickAddProduct).performClick();

        activity.findViewById(R.id.btnPrintThermalFast).performClick();

        // One paired printer is used at once; the receipt goes out as a GS v 0 raster image.
        waitUntil(() -> sink.received.size() > 8);
        byte[] bytes = sink.received.toByteArray();
        assertEquals(0x1D, bytes[0]);
        assertEquals(0x76, bytes[1]);
        assertEquals(0x30, bytes[2]);
    }
}
