package com.yourname.qaqaccounting.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;

import app.core.AuthManager;
import app.core.ContactType;
import app.core.GlobalSearchResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Global search finds an account as the user types and opens its statement. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchActivityTest {

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void findsAnAccountAndOpensItsStatement() throws Exception {
        AuthManager.setCurrentUser(null);
        AccountingDao dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).accountingDao();
        long id = BuildersKt.<Long>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertAccount(new AccountEntity(0, "زياد القحطاني", "عميل", "777000111", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L), c));

        GlobalSearchActivity activity = Robolectric.buildActivity(GlobalSearchActivity.class).setup().get();
        for (int i = 0; i < 100 && activity.allResults.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ((EditText) activity.findViewById(R.id.etGlobalSearchInput)).setText("القحطانى");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getAdapter().getItems().size());
        GlobalSearchResult found = activity.getAdapter().getItems().get(0);
        assertEquals(ContactType.CLIENT, found.type);
        assertEquals("777000111", found.subtitle);

        RecyclerView list = activity.findViewById(R.id.rvSearchResults);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountStatementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals((int) id, next.getIntExtra("ACCOUNT_ID", -1));
        assertEquals("زياد القحطاني", next.getStringExtra("ACCOUNT_NAME"));
    }
}
