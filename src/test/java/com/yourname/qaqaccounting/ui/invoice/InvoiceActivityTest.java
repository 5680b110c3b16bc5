package com.yourname.qaqaccounting.ui.invoice;

import static com.yourname.qaqaccounting.ScreenTests.account;
import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static com.yourname.qaqaccounting.ui.invoice.SalesScreens.addAndSave;
import static com.yourname.qaqaccounting.ui.invoice.SalesScreens.openInvoice;
import static com.yourname.qaqaccounting.ui.invoice.SalesScreens.product;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.CallbackHandler;
import app.core.CartItem;
import app.core.InvoiceLine;
import app.core.InvoiceRenderer;
import app.core.ThermalPrinter;
import app.core.ThermalPrinterTest.SocketSink;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The invoice screen's jobs, driven through its own buttons with the extras its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    private static double stock(ProductEntity product) {
        return ScreenTests.<ProductEntity>run((s, c) -> dao().getProductById(product.getProductId(), c)).getCurrentStock();
    }

    @Test
    public void cashSaleSavesInvoiceItemsJournalAndStockAndTheNextNumberFollows() {
        ProductEntity sugar = product("سكر", 6.0, 10.0);
        InvoiceActivity activity = openInvoice();
        activity.selectInvoiceType("مبيعات نقدية");

        InvoiceEntity invoice = addAndSave(activity, "سكر");

        assertEquals("مبيعات نقدية", invoice.getInvoiceType());
        assertEquals(6.0, invoice.getTotalAmount(), 0.0);
        assertEquals(1, ScreenTests.<List>run((s, c) -> dao().getInvoiceItems(invoice.getInvoiceId(), c)).size());
        assertNotNull(run((s, c) -> dao().getJournalEntryByDocumentNumber(invoice.getInvoiceNumber(), c)));
        assertEquals(9.0, stock(sugar), 0.0);
        // The next invoice's number follows the last invoice's id, four digits wide.
        assertEquals(String.format(Locale.US, "INV-%04d", invoice.getInvoiceId() + 1), openInvoice().invoiceNumberView.getText().toString());
    }

    @Test
    public void scannedBarcodeAddsItsProduct() {
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = openInvoice();
        activity.findViewById(R.id.btnScanBarcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object scanner = activity.getSupportFragmentManager().findFragmentByTag("BarcodeScannerDialog");

        new CallbackHandler(9, scanner).invoke("6281000000017"); // what the analyser calls with a decoded code
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("سكر", ((CartItem) ((List) activity.getViewModel().cartItemsState.getValue()).get(0)).product.getProductName());
    }

    @Test
    public void afterTheSaveTheSendChoiceSendsTheInvoiceAndClosesTheScreen() {
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = openInvoice();
        addAndSave(activity, "سكر");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity()); // nothing is sent before the choice

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent[] sent = new Intent[1];
        waitUntil(() -> (sent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(Intent.ACTION_SEND.equals(sent[0].getAction()) || Intent.ACTION_CHOOSER.equals(sent[0].getAction()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invoiceWithNoItemsIsRefused() {
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = openInvoice();
        String number = activity.invoiceNumberView.getText().toString();

        activity.findViewById(R.id.btnSaveAndSendInvoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(run((s, c) -> dao().getInvoiceByNumber(number, c)));
    }

    private static double balance(int accountId) {
        return ScreenTests.<AccountEntity>run((s, c) -> dao().getAccountEntityDirect(accountId, c)).getCurrentBalance();
    }

    /** Opens the invoice screen for an account, as the account actions do, and waits until the account is picked. */
    private static InvoiceActivity openFor(int accountId, Intent intent) {
        InvoiceActivity activity = openInvoice(intent.putExtra("TARGET_ACCOUNT_ID", accountId).putExtra("ACCOUNT_ID", accountId));
        waitUntil(() -> activity.selectedAccount != null);
        return activity;
    }

    @Test
    public void salesReturnPostsTheReverse() {
        ProductEntity sugar = product("سكر", 6.0, 10.0);
        int customer = account("سالم", "عميل");
        addAndSave(openFor(customer, new Intent(app(), InvoiceActivity.class)), "سكر");
        // The account actions' sales return (AccountActionClickListener 4).
        Intent intent = new Intent(app(), InvoiceActivity.class).putExtra("INVOICE_TYPE", "RETURN");

        InvoiceEntity invoice = addAndSave(openFor(customer, intent), "سكر");

        assertTrue(invoice.getInvoiceType().contains("مردود"));
        assertEquals(10.0, stock(sugar), 0.0);
        // The credit sale debited the customer 6, the return credits him 6.
        assertEquals(0.0, balance(customer), 0.001);
    }

    @Test
    public void creditPurchaseCreditsTheSupplier() {
        run((s, c) -> ScreenTests.repository().seedDefaults(c)); // the start's default accounts, 7 the purchases account
        ProductEntity rice = product("أرز", 12.0, 10.0);
        int supplier = account("مورد الأرز", "مورد");
        InvoiceActivity activity = openFor(supplier, new Intent(app(), InvoiceActivity.class));
        activity.productSearchView.setText("أرز");
        activity.findViewById(R.id.btnQuickAddProduct).performClick();
        // A purchase line asks for its quantity and price.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.etDialogQty)).setText("10");
        ((TextView) sheet.findViewById(R.id.etDialogPrice)).setText("9");
        sheet.findViewById(R.id.btnDialogConfirmAdd).performClick();

        InvoiceEntity invoice = SalesScreens.save(activity);

        assertEquals("مشتريات آجلة", invoice.getInvoiceType());
        assertEquals(20.0, stock(rice), 0.0);
        // The supplier is credited 90, not debited, and the purchases account debited.
        assertEquals(-90.0, balance(supplier), 0.001);
        assertEquals(90.0, balance(7), 0.001);
    }

    @Test
    public void cashSaleWithTheClearedPartyGoesToTheResolversAccount() {
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = openInvoice();
        waitUntil(() -> activity.selectedAccount != null); // the list's first account, picked on load
        activity.findViewById(R.id.btnClearParty).performClick();
        activity.selectInvoiceType("مبيعات نقدية");

        InvoiceEntity invoice = addAndSave(activity, "سكر");

        // No account holds "نقدي", so a blank party is account 1 (DefaultAccountResolver).
        assertEquals(ScreenTests.CASH_BOX, invoice.getAccountId());
    }

    @Test
    public void savedInvoiceRendersAndShares() {
        product("سكر", 6.0, 10.0);
        InvoiceEntity invoice = addAndSave(openInvoice(), "سكر");
        // The account statement opens a saved invoice read-only by its id.
        Intent view = new Intent(app(), InvoiceActivity.class).putExtra("INVOICE_ID", (long) invoice.getInvoiceId()).putExtra("IS_VIEW_ONLY", true);
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, view).setup().get();
        waitUntil(() -> !activity.getViewModel().cartSnapshot.isEmpty());
        File shared = new File(app().getCacheDir(), "shared_docs");
        shared.mkdirs();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the save's own share is not the one looked at below
        }
        for (File old : shared.listFiles()) {
            old.delete();
        }

        activity.findViewById(R.id.btnSaveAndSendInvoice).performClick();

        // InvoiceRenderer drew the invoice into the shared documents folder and a send intent started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(ShadowToast.getTextOfLatestToast(), started != null && (Intent.ACTION_SEND.equals(started.getAction()) || Intent.ACTION_CHOOSER.equals(started.getAction())));
        assertTrue(shared.listFiles().length > 0 && shared.listFiles()[0].length() > 0);
    }

    @Test
    public void thermalPrintSendsTheReceiptToThePairedPrinter() {
        SocketSink sink = SalesScreens.pairedPrinter();
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = openInvoice();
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

    /** A credit sale printed with the paid field blank shows nothing paid and the whole net remaining. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void creditSaleReceiptWithBlankPaidLeavesTheNetRemaining() {
        SocketSink sink = SalesScreens.pairedPrinter();
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = openInvoice();
        waitUntil(() -> activity.selectedAccount != null);
        activity.selectInvoiceType("مبيعات آجلة");
        addAndSave(activity, "سكر");
        assertEquals("", activity.paidAmountView.getText().toString());

        activity.findViewById(R.id.btnPrintThermalFast).performClick();

        // Below the number, date and party (the first 140 dots), the receipt is the one drawn with paid 0 and 6 remaining.
        Bitmap expected = ThermalPrinter.renderReceipt(app(), "", "", "",
                Collections.singletonList(new Triple<>("سكر", 1, 6.0)), 6.0, 0.0, 6.0, 0.0, 6.0);
        SalesScreens.assertPrintedRows(sink, expected, 140, expected.getHeight());
    }

    /** A row sold by a fraction of its unit prints its quantity as the cart shows it, 2.5 and not 2. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void receiptPrintsAFractionalQuantity() {
        SocketSink sink = SalesScreens.pairedPrinter();
        product("سكر", 6.0, 10.0);
        InvoiceActivity activity = openInvoice();
        activity.freeItemNameEdit.setText("قماش");
        activity.freeItemPriceEdit.setText("4");
        activity.freeItemQtyEdit.setText("2.5");
        activity.addFreeItemToCart();
        SalesScreens.save(activity);

        activity.findViewById(R.id.btnPrintThermalFast).performClick();

        // The item rows (dots 140 to 225, between the header and the totals) are the ones drawn with 2.5 of 10.00.
        SalesScreens.assertPrintedRows(sink, ThermalPrinter.renderReceipt(app(), "", "", "",
                Collections.singletonList(new Triple<>("قماش", "2.5", 10.0)), 10.0, 0.0, 10.0, 0.0, 10.0), 140, 225);
    }

    /** The shared invoice draws a row of 2.5 as 2.5: its picture differs from the same invoice with 2. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invoicePictureShowsAFractionalQuantity() {
        assertFalse(invoicePicture(2.5).sameAs(invoicePicture(2.0)));
    }

    private static Bitmap invoicePicture(double quantity) {
        return InvoiceRenderer.renderInvoiceBitmap(app(), "متجر", "", "", "", "", "", "INV-1", "عميل", "2026/01/05", "فاتورة",
                Collections.singletonList(new InvoiceLine(quantity, 4.0, 10.0, "قماش", "متر")), 10.0, 0.0, 10.0, "ر.ي", "",
                0.0, "", "", "2026-01-05 10:30", null, null, "", "", "");
    }
}
