package com.yourname.qaqaccounting.ui.invoice;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;


import app.core.ThermalPrinter;
import app.core.ThermalPrinterTest.SocketSink;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** What the sales screen tests share: a product in stock, the invoice screen opened and a product sold on it, a paired printer. */
public final class SalesScreens {
    private SalesScreens() {
    }

    /** One printer paired and switched on; returns what its socket receives. */
    public static SocketSink pairedPrinter() {
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        SocketSink sink = new SocketSink();
        try {
            ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(ThermalPrinter.SERVICE_UUID))).setOutputStream(sink);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        BluetoothAdapter adapter = ((BluetoothManager) app().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return sink;
    }

    /** Waits until the printer has received the whole receipt, then checks its raster's dot rows from fromRow up to toRow against the expected receipt's. */
    public static void assertPrintedRows(SocketSink sink, Bitmap expectedReceipt, int fromRow, int toRow) {
        byte[] expected = ThermalPrinter.buildPrintData(expectedReceipt);
        waitUntil(() -> sink.received.size() >= expected.length);
        int row = (ThermalPrinter.PAPER_WIDTH + 7) / 8;
        assertArrayEquals(Arrays.copyOfRange(expected, 8 + row * fromRow, 8 + row * toRow),
                Arrays.copyOfRange(sink.received.toByteArray(), 8 + row * fromRow, 8 + row * toRow));
    }

    public static ProductEntity product(String name, double salePrice, double stock) {
        ProductEntity product = new ProductEntity(0, name, "", "6281000000017", name, "عام", 0, 1, "FIFO", false, false,
                5.0, 10.0, 0.0, 1000.0, true, 4.0, salePrice, stock, 5.0, "حبة", "");
        int id = ScreenTests.<Long>run((s, c) -> dao().insertProduct(product, c)).intValue();
        return run((s, c) -> dao().getProductById(id, c));
    }

    /** Opens the invoice screen and waits for its number and the products. */
    public static InvoiceActivity openInvoice(Intent intent) {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
        waitUntil(() -> activity.invoiceNumberView.getText().toString().startsWith("INV-") && !activity.products.isEmpty());
        return activity;
    }

    public static InvoiceActivity openInvoice() {
        return openInvoice(new Intent(app(), InvoiceActivity.class));
    }

    /** Types the product's name, adds it with the product button, taps save and waits for the invoice. */
    public static InvoiceEntity addAndSave(InvoiceActivity activity, String productName) {
        activity.productSearchView.setText(productName);
        activity.findViewById(R.id.btnQuickAddProduct).performClick();
        return save(activity);
    }

    /** Taps save and waits for the invoice. */
    public static InvoiceEntity save(InvoiceActivity activity) {
        String number = activity.invoiceNumberView.getText().toString();
        activity.findViewById(R.id.btnSaveAndSendInvoice).performClick();
        waitUntil(() -> run((s, c) -> dao().getInvoiceByNumber(number, c)) != null);
        return run((s, c) -> dao().getInvoiceByNumber(number, c));
    }
}
