package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LicenseServerStub;

/** The activation screen's server check (LicenseHelper.checkServerLicense -> LicenseVerifier) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseServerCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LicenseServerStub server;

    @Before
    public void startServer() throws Exception {
        server = LicenseServerStub.start(0);
        LicenseHelper.getLicensePrefs(app).edit().putString(LicenseHelper.KEY_SERVER_URL, server.baseUrl()).commit();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void refusedCheckLeavesTheAppUnlicensedAndSaysSo() throws Exception {
        AtomicReference<Boolean> ok = new AtomicReference<>();
        AtomicReference<String> message = new AtomicReference<>();
        LicenseHelper.checkServerLicense(app, (success, text) -> {
            ok.set(success);
            message.set(text);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && ok.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Boolean.FALSE, ok.get());
        assertTrue(message.get(), message.get().contains("غير مفعل"));
        assertFalse(LicenseHelper.isLicensed(app));
        assertFalse(LicenseHelper.getLicensePrefs(app).getBoolean("is_server_licensed", true));
    }
}
