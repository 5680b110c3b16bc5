/*
 * Tests the global search screen from end to end. The test inserts one account into the database
 * and clicks the main screen's search button, checking that the button starts the search activity.
 * It then types a query whose final letter differs from the stored name and expects exactly one
 * client result carrying the phone number as subtitle. Finally it clicks that row and checks the
 * statement intent's id and name extras.
 */
package com.yourname.qaqaccounting.ui.search;

import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;

import app.core.AuthManager;
import app.core.ContactType;
import app.core.GlobalSearchResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The toolbar's search finds an account as the user types (a final ى matches ي) and opens its statement. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchActivityTest {

    /**
     * Closes the shared database after the test so that later tests start fresh.
     */
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void findsAnAccountAndOpensItsStatement() {
        // Clears any signed-in user so that the main screen builds without a user carried over
        // from another test.
        AuthManager.setCurrentUser(null);
        // The DAO insert returns the new row id, which is compared later with the ACCOUNT_ID
        // extra. The fields after the name and type are the account's remaining columns, given
        // neutral values.
        long id = ScreenTests.<Long>run((s, c) -> ScreenTests.dao().insertAccount(new AccountEntity(0, "زياد القحطاني", "عميل", "777000111", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L), c));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts already queued by the main screen's setup are dropped, so the next started
        // activity read is the one the search button launches.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btnTopSearch).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(GlobalSearchActivity.class.getName(), search.getComponent().getClassName());
        GlobalSearchActivity activity = Robolectric.buildActivity(GlobalSearchActivity.class, search).setup().get();
        // The searchable results load asynchronously, so the test waits for them before typing.
        // Otherwise the filter would run over an empty list.
        waitUntil(() -> !activity.allResults.isEmpty());

        ((EditText) activity.findViewById(R.id.etGlobalSearchInput)).setText("القحطانى");
        shadowOf(Looper.getMainLooper()).idle();
        // The query ends in ى while the stored name ends in ي, so a single match shows that the
        // search treats those two letters as equal.
        assertEquals(1, activity.getAdapter().getItems().size());
        GlobalSearchResult found = activity.getAdapter().getItems().get(0);
        assertEquals(ContactType.CLIENT, found.type);
        assertEquals("777000111", found.subtitle);

        RecyclerView list = activity.findViewById(R.id.rvSearchResults);
        // A RecyclerView creates no view holders until it has been measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this step.
        ScreenTests.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountStatementActivity.class.getName(), next.getComponent().getClassName());
        // The account id is passed as an int extra, so the long row id is narrowed before
        // comparison. A missing extra would read as -1.
        assertEquals((int) id, next.getIntExtra("ACCOUNT_ID", -1));
        assertEquals("زياد القحطاني", next.getStringExtra("ACCOUNT_NAME"));
    }
}
