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

/** Exporting the trial balance writes an .xlsx sheet of the account rows and shares it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrialBalanceExportTest {

    @Test
    public void exportWritesTheTrialBalanceRowsAndSharesTheFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountTotalsRow cash = new AccountTotalsRow(1, "الصندوق", "صندوق", 1500.0, 400.25, 1099.75);
        AccountTotalsRow sales = new AccountTotalsRow(6, "المبيعات", "إيرادات", 0.0, 1500.0, -1500.0);
        TrialBalanceExport export = new TrialBalanceExport(activity, Arrays.asList(cash, sales));
        AtomicReference<Object> result = new AtomicReference<>();
        // run() hops to the main dispatcher for the chooser; run it off the main thread and idle the looper here.
        Thread worker = new Thread(() -> {
            try {
                result.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> export.run(cont)));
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
        assertTrue(files[0].getName().startsWith("QAQ_Trial_Balance_"));
        String sheet = zipEntry(files[0], "xl/worksheets/sheet1.xml");
        assertTrue(sheet.contains("الرصيد النهائي"));
        assertTrue(sheet.contains("الصندوق"));
        assertTrue(sheet.contains("400.25"));
        assertTrue(sheet.contains("1099.75"));
        assertTrue(sheet.contains("-1500.00"));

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
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = zip.read(buf)) > 0) out.write(buf, 0, n);
                    return new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            }
        }
        throw new AssertionError("no " + name);
    }
}
