/*
 * Tests the barcode scanner dialog as it is opened from the add-product sheet on the products
 * screen. The first test builds a camera frame in memory and passes it straight to the dialog's
 * barcode analyser. It then waits until the frame has been closed and the dialog has left the
 * fragment manager, and checks the sheet's barcode field. The second test recreates the activity
 * while the scanner is open and checks the sheet's typed name afterwards. Each test closes the
 * shared database afterwards through ScreenTests.
 */
package com.yourname.qaqaccounting.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.Image;
import android.os.Looper;
import android.widget.EditText;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.FragmentManager;
import app.core.CameraBindRunnable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The add-product sheet's barcode icon opens the scanner; a camera frame holding an EAN-13 barcode, handed to the
 * dialog's analyser by a stand-in camera, fills the sheet's barcode field and closes the dialog. A rotation while the
 * scanner is open closes it and leaves the sheet with what was typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config
public class BarcodeScannerDialogTest {

    /**
     * Runs after each test so that no test reuses a database left open by an earlier one.
     */
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void aFrameHoldingABarcodeFillsTheCallersField() throws Exception {
        // setup() runs the activity up to resumed, so its views exist before the add button is
        // clicked.
        ProductsListActivity activity = Robolectric.buildActivity(ProductsListActivity.class).setup().get();
        activity.findViewById(R.id.fabAddProduct).performClick();
        // The bottom sheet is shown through a fragment transaction, so the main looper must be
        // idled before its view can be looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = activity.getSupportFragmentManager();
        android.view.View sheet = fragments.findFragmentByTag("AddProductBottomSheet").requireView();
        TextInputLayout barcodeBox = sheet.findViewById(R.id.tilNewProductBarcode);
        // The barcode field's end icon is the TextInputLayout's built-in end icon view, which is
        // why it is found by the Material library id and not by an app id.
        barcodeBox.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BarcodeScannerDialog dialog = (BarcodeScannerDialog) fragments.findFragmentByTag("BarcodeScannerDialog");

        boolean[] closed = new boolean[1];
        // A one-element array lets the proxy's close handler set a flag that the test can read
        // afterwards. The analyser is taken from the dialog directly, so no camera is bound and
        // the frame is the only input it decodes.
        CameraBindRunnable.barcodeAnalyzer(dialog).analyze(frame("6291041500213", closed));
        // Decoding and dismissal can finish on other threads or in later looper turns, so the test
        // polls until both the frame has been closed and the dialog has gone, rather than
        // asserting right away.
        ScreenTests.waitUntil(() -> closed[0] && fragments.findFragmentByTag("BarcodeScannerDialog") == null);

        // The sheet view was fetched before scanning, so this also proves that the result went
        // into the same sheet instance and did not open a new one.
        assertEquals("6291041500213", ((EditText) sheet.findViewById(R.id.etNewProductBarcode)).getText().toString());
        assertNull(fragments.findFragmentByTag("BarcodeScannerDialog"));
        assertTrue(closed[0]);
    }

    @Test
    public void rotatingWithTheScannerOpenClosesItAndKeepsWhatTheSheetHolds() {
        // The ActivityController is kept, and not just the activity, because recreate() is called
        // on it later.
        ActivityController<ProductsListActivity> screen = Robolectric.buildActivity(ProductsListActivity.class).setup();
        screen.get().findViewById(R.id.fabAddProduct).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View sheet = screen.get().getSupportFragmentManager().findFragmentByTag("AddProductBottomSheet").requireView();
        ((EditText) sheet.findViewById(R.id.etNewProductName)).setText("قهوة يمنية");
        ((TextInputLayout) sheet.findViewById(R.id.tilNewProductBarcode)).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys the activity and builds a new one from its saved state, as a
        // rotation does. The sheet and dialog state that survives is whatever the fragment manager
        // restores.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        assertNull(fragments.findFragmentByTag("BarcodeScannerDialog"));
        // The sheet is fetched again from the new activity's fragment manager, because the view
        // obtained before recreate() belongs to the destroyed instance.
        assertEquals("قهوة يمنية", ScreenTests.text(fragments.findFragmentByTag("AddProductBottomSheet").requireView(), R.id.etNewProductName));
    }

    /** A YUV_420_888 camera frame whose luminance plane shows the code as an EAN-13 barcode. */
    private static ImageProxy frame(String code, boolean[] closed) throws Exception {
        // ZXing may return a matrix of a different size from the 400 by 120 that was asked for, so
        // the width and height are read back from the matrix and not assumed.
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 400, 120);
        int w = bars.getWidth(), h = bars.getHeight();
        byte[] luma = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // A set module becomes a luminance byte of 0 and an unset one becomes 255, giving
                // dark bars on a light background. The signed byte cast of 255 is -1, but the
                // analyser reads the plane as unsigned pixel data.
                luma[y * w + x] = (byte) (bars.get(x, y) ? 0 : 255);
            }
        }
        // Each chroma plane is a quarter of the luminance size, with rows half as wide. For a 400
        // by 120 matrix that gives 48000 luminance bytes and 12000 bytes per chroma plane, laid
        // out as 60 rows of 200.
        byte[] chroma = new byte[w * h / 4];
        Arrays.fill(chroma, (byte) 128);
        // The third plane gets a cloned array so the two chroma planes do not share one backing
        // array.
        Image.Plane[] planes = {plane(luma, w, 1), plane(chroma, w / 2, 1), plane(chroma.clone(), w / 2, 1)};
        Image image = new Image() {
            @Override public int getFormat() { return 35; }
            @Override public int getWidth() { return w; }
            @Override public int getHeight() { return h; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return planes; }
            @Override public void close() { }
        };
        // This ImageInfo proxy answers every int method with 0, every long method with 0L and
        // anything else with null. So the rotation and the timestamp the analyser reads are both
        // zero.
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(), new Class<?>[]{ImageInfo.class},
                (p, m, a) -> m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == long.class ? (Object) 0L : null);
        // Only getImage, getImageInfo and close are answered. Any other ImageProxy call throws, so
        // the test fails loudly if the analyser starts to depend on another method. close sets the
        // shared flag that the first test waits on.
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getImage": return image;
                case "getImageInfo": return info;
                case "close": closed[0] = true; return null;
                default: throw new UnsupportedOperationException(m.getName());
            }
        });
    }

    /**
     * Each getBuffer call wraps the array afresh, so every reader starts at position 0 regardless
     * of how far an earlier reader advanced.
     */
    private static Image.Plane plane(byte[] bytes, int rowStride, int pixelStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
        };
    }
}
