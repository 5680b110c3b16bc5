/*
 * Posts one voucher through the ScreenTests helpers, opens DailyTransactionsActivity and waits
 * until its adapter holds that entry, then checks the card's date against today's. shown scans the
 * adapter's current list by document number and returns null when the entry is absent, which is
 * what the wait polls on.
 */
package com.yourname.qaqaccounting.ui.journal;

import static com.yourname.qaqaccounting.ScreenTests.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily transactions screen (dashboard, "more") lists the day's journal entries. */
@RunWith(RobolectricTestRunner.class)
public class DailyTransactionsActivityTest {
    @After
    public void tearDown() {
        closeDatabase();
    }

    private static JournalEntryEntity shown(DailyTransactionsActivity activity, String number) {
        for (JournalEntryEntity e : activity.adapter.getCurrentList()) {
            if (number.equals(e.getDocumentNumber())) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void listsTheDaysEntries() {
        postVoucher("DT-1", "سند قيد", CASH_BOX, SALES, 75.0);

        DailyTransactionsActivity activity = Robolectric.buildActivity(DailyTransactionsActivity.class).setup().get();
        waitUntil(() -> shown(activity, "DT-1") != null);

        // The card is looked up by the document number shown in its tvDocNumber view.
        View card = row(activity.findViewById(R.id.rvDailyTransactions), R.id.tvDocNumber, "DT-1");
        // Locale.US keeps the expected digits ASCII and the format is yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date()), text(card, R.id.tvDate));
    }
}
