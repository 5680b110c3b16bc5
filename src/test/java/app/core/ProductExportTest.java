package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Exporting the product list writes an .xlsx file holding the products and shares it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductExportTest {

    @Test
    public void exportWritesTheProductsAndSharesTheFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductEntity rice = StockAlertAnalysisTest.product("أرز بسمتي", 12, 5, "");
        ProductEntity tea = StockAlertAnalysisTest.product("شاي أحمر", 4, 5, "");
        AtomicReference<Object> result = new AtomicReference<>();
        // The export hops to the main dispatcher to share; run it off the main thread and idle the looper here.
        Thread worker = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> ExportProductsTaskKt.exportProductsTask(activity, Arrays.asList(rice, tea), cont)));
            } catch (InterruptedException e) {
                result.set(e);
            }
        });
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        assertEquals(Boolean.TRUE, result.get());

        File[] files = new File(activity.getCacheDir(), "excel_exports").listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".xlsx"));
        String sheet = zipEntry(files[0], "xl/worksheets/sheet1.xml");
        assertTrue(sheet.contains("اسم المنتج"));
        assertTrue(sheet.contains("أرز بسمتي"));
        assertTrue(sheet.contains("شاي أحمر"));
        assertTrue(sheet.contains("12.00"));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith(files[0].getName()));
    }

    private static String zipEntry(File file, String name) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (e.getName().equals(name)) {
                    return new String(readAll(zip), StandardCharsets.UTF_8);
                }
            }
        }
        throw new AssertionError("no " + name);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
