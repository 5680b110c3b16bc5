/*
 * Checks the stock alerts screen two ways, after seeding products with the products screen helper.
 * The first test waits for the low and out-of-stock counters and then shares the alert list
 * through a chooser intent. The second test sets up a fake Bluetooth printer whose socket output
 * is captured in memory. It then presses print and checks that the bytes open with a raster image
 * command.
 */
package com.yourname.qaqaccounting.ui.inventory;

import static com.yourname.qaqaccounting.ui.products.ProductsScreens.insert;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import app.core.ThermalPrinter;
import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.util.Collections;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import android.widget.TextView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Stock alerts: products at or under their minimum are counted, and the share button sends them as text. */
@RunWith(RobolectricTestRunner.class)
@Config
public class StockAlertsActivityTest {

    @After
    public void closeDatabase() {
        // Runs after each test in this class and closes the database the helpers and activity
        // opened.
        ScreenTests.closeDatabase();
    }

    @Test
    public void countsTheShortagesAndSharesThem() {
        // Three products are inserted. The assertions expect one of them to count as low stock,
        // one as out of stock, and the third in neither group.
        insert("زيت زيتون", 15, 2, 5);
        insert("ملح", 1, 0, 5);
        insert("سكر", 4, 50, 5);
        StockAlertsActivity activity = Robolectric.buildActivity(StockAlertsActivity.class).setup().get();
        TextView low = activity.findViewById(R.id.tvCountLowStock);
        TextView out = activity.findViewById(R.id.tvCountOutOfStock);
        // The counters are filled in after loading, so the test waits until both show 1.
        waitUntil(() -> "1".equals(low.getText().toString()) && "1".equals(out.getText().toString()));

        activity.findViewById(R.id.btnShareAlertsWhatsApp).performClick();
        // Sharing starts a chooser, and the real send intent is wrapped inside it under
        // `EXTRA_INTENT`.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("زيت زيتون"));
        assertTrue(text.contains("ملح"));
    }

    @Test
    public void printsTheShortagesOnThePairedPrinter() throws Exception {
        insert("زيت زيتون", 15, 2, 5);
        // The printer connection needs `BLUETOOTH_CONNECT`, so the test grants it to the
        // application before printing.
        shadowOf(ScreenTests.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(ThermalPrinter.SERVICE_UUID)))
                .setOutputStream(new PipedOutputStream() {
                    // An unconnected `PipedOutputStream` throws on write. Both write overloads are
                    // therefore redirected into `received`, which the test reads afterwards.
                    @Override public void write(int b) { received.write(b); }
                    @Override public void write(byte[] b, int off, int len) { received.write(b, off, len); }
                    // Flush and close do nothing, so closing the socket after printing leaves the
                    // captured bytes in place.
                    @Override public void flush() { }
                    @Override public void close() { }
                });
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is switched on, and this printer is made the only bonded device, so the
        // print goes to the captured socket.
        adapter.enable();
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        StockAlertsActivity activity = Robolectric.buildActivity(StockAlertsActivity.class).setup().get();
        TextView low = activity.findViewById(R.id.tvCountLowStock);
        waitUntil(() -> "1".equals(low.getText().toString()));

        activity.findViewById(R.id.btnPrintAlertsThermal).performClick();
        // A GS v 0 header is 8 bytes long, so more than 8 received bytes means the header and some
        // image data have arrived.
        waitUntil(() -> received.size() > 8);
        byte[] bytes = received.toByteArray();
        assertEquals(0x1D, bytes[0]); // GS v 0: a raster image, 48 bytes a line
        assertEquals(0x76, bytes[1]);
        // Byte 4 is the low byte of the image width in bytes. A value of 48 means 48 × 8 = 384
        // dots per line.
        assertEquals(48, bytes[4]);
    }
}
