package com.yourname.qaqaccounting.ui.more;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The troubleshoot screen's integrity check reports SQLite's verdict in its log. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTroubleshootActivityTest {

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void integrityCheckLogsOkForASoundDatabase() throws Exception {
        DatabaseTroubleshootActivity activity = Robolectric.buildActivity(DatabaseTroubleshootActivity.class).setup().get();

        activity.findViewById(R.id.btnRunIntegrityCheck).performClick();

        for (int i = 0; i < 100 && !activity.logView.getText().toString().endsWith("] ok"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String log = activity.logView.getText().toString();
        assertTrue(log, log.contains("PRAGMA integrity_check") && log.endsWith("] ok"));
    }
}
