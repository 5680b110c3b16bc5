package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 400-operation trial: the 400th operation is the last one allowed without a licence. */
@RunWith(RobolectricTestRunner.class)
public class TrialQuotaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void operationsPastTheQuotaAreRefused() {
        LicenseHelper.setTrialOpsCount(app, 399);
        assertFalse(LicenseHelper.OperationCounter.isLimitReached(app, 0));
        assertEquals(1, LicenseHelper.getRemainingTrialOps(app));
        LicenseHelper.OperationCounter.increment(app, 0);
        assertTrue(LicenseHelper.OperationCounter.isLimitReached(app, 0));
        assertTrue(LicenseHelper.isTrialExpired(app, 0));
        assertEquals(0, LicenseHelper.getRemainingTrialOps(app));
        // A database count past the quota is refused even when the stored count is lower.
        LicenseHelper.setTrialOpsCount(app, 10);
        assertTrue(LicenseHelper.usageLimiter.isLimitReached(app, 400));
    }
}
