/*
 * Opens the troubleshoot screen and clicks its integrity check, then its compaction. It waits on
 * the log text for each result and closes the database afterwards.
 */
package com.yourname.qaqaccounting.ui.more;

import static com.yourname.qaqaccounting.ScreenTests.waitUntil;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The troubleshoot screen: the integrity check reports SQLite's verdict, the compaction reports its end. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTroubleshootActivityTest {

    @After
    public void tearDown() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void integrityCheckAndCompactionReportTheirResults() {
        DatabaseTroubleshootActivity activity = Robolectric.buildActivity(DatabaseTroubleshootActivity.class).setup().get();

        activity.findViewById(R.id.btnRunIntegrityCheck).performClick();
        // The check's line ends with SQLite's integrity answer "ok" right after the log's closing
        // bracket. The test polls because the result is not yet logged when the click returns.
        waitUntil(() -> activity.logView.getText().toString().endsWith("] ok"));
        activity.findViewById(R.id.btnVacuumDatabase).performClick();
        waitUntil(() -> activity.logView.getText().toString().contains("✅"));
    }
}
