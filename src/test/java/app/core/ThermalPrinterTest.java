/*
 * Checks printer bytes in two ways. First, a full receipt is rendered to a bitmap and sent by
 * BluetoothPrintTask over a Robolectric Bluetooth socket whose output stream is replaced by
 * SocketSink. Second, a 10×2 bitmap is turned into bytes directly by buildPrintData. Native
 * graphics mode makes the bitmap drawing real, so rendered text produces dark pixels. Both tests
 * expect the GS v 0 raster header followed by one bit per dot.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;

import kotlin.Triple;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** The bytes the Bluetooth thermal printer receives for a receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalPrinterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** What the printer's socket received. */
    public static final class SocketSink extends PipedOutputStream {
        /**
         * write copies every byte into this buffer, and flush and close do nothing. The bytes
         * therefore stay readable here after the task has flushed and closed the stream.
         */
        public final ByteArrayOutputStream received = new ByteArrayOutputStream();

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
    public void invoiceReceiptRasterReachesThePrinterSocket() throws Exception {
        // BLUETOOTH_CONNECT is granted so the task is allowed to connect to the device.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        // The test relies on the task writing through this device's socket, whose output stream is
        // replaced just below.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(ThermalPrinter.SERVICE_UUID);
        SocketSink sink = new SocketSink();
        ((ShadowBluetoothSocket) Shadow.extract(socket)).setOutputStream(sink);

        // 4000.0 equals the sum of the lines: 2 × 1500 + 1 × 2500.
        Bitmap receipt = ThermalPrinter.renderReceipt(app, "INV-0042", "2026/01/05 10:30", "أحمد",
                Arrays.asList(new Triple("سكر", 2, 1500.0), new Triple("أرز", 1, 2500.0)),
                4000.0, 500.0, 3500.0, 3000.0, 500.0);
        // invokeSuspend is called directly with Unit, so the task body runs on the test thread and
        // its return value can be checked at once.
        Object result = new BluetoothPrintTask(printer, receipt, null).invokeSuspend(Unit.INSTANCE);

        assertEquals(Boolean.TRUE, result);
        byte[] bytes = sink.received.toByteArray();
        // Header bytes 4–5 give the width in bytes, low byte first: 48, 0 is 48 bytes, or 384
        // dots. Bytes 6–7 give the height the same way, so a height of 600 is 0x58, 0x02.
        int height = receipt.getHeight();
        // GS v 0, 48 bytes a line (384 dots), the receipt's height in dots, then the dots.
        assertArrayEquals(new byte[]{0x1D, 0x76, 0x30, 0x00, 48, 0, (byte) (height & 0xFF), (byte) (height >> 8)},
                Arrays.copyOf(bytes, 8));
        // Eight header bytes plus 48 bytes for each row of dots, with nothing sent before or
        // after.
        assertEquals(8 + 48 * height, bytes.length);
        int dark = 0;
        for (int i = 8; i < bytes.length; i++) {
            dark += Integer.bitCount(bytes[i] & 0xFF);
        }
        // Each set bit is one dark dot. More than 500 of them shows the rendered text reached the
        // data.
        assertTrue("the receipt's text prints as dark dots", dark > 500);
    }

    @Test
    public void darkDotsSetTheirBitsLeftmostFirst() {
        // A 10-dot row needs 2 bytes (10 / 8 rounded up), so the header carries width 2 and height
        // 2.
        Bitmap bitmap = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.BLACK);
        bitmap.setPixel(9, 0, Color.BLACK);
        bitmap.setPixel(3, 1, Color.DKGRAY);

        byte[] data = ThermalPrinter.buildPrintData(bitmap);

        // Row 0: dot 0 sets the high bit of byte one (0x80), and dot 9 is bit 6 of byte two
        // (0x40). Row 1: DKGRAY at dot 3 counts as dark and gives 0x10, so the second byte of that
        // row is 0x00.
        assertArrayEquals(new byte[]{0x1D, 0x76, 0x30, 0x00, 2, 0, 2, 0,
                (byte) 0x80, 0x40, 0x10, 0x00}, data);
    }
}
