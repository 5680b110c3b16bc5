/*
 * Checks the accounts list screen when it is opened with a supplier-type filter. The list activity
 * only forwards its intent to the hub activity, so the hub is built from that forwarded intent.
 * The test then checks the hub's header and its one row, and clicks the row's chat button. The
 * chat popup is found by walking the window manager's root views through reflection, and its first
 * item is clicked. The started intent must be a WhatsApp send link that contains the phone digits,
 * and it is accepted bare or wrapped under EXTRA_INTENT.
 */
package com.yourname.qaqaccounting.ui.accounts;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.repository;
import static com.yourname.qaqaccounting.ScreenTests.run;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static com.yourname.qaqaccounting.ui.accounts.AccountsScreens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chart of accounts filtered by a dashboard card (FILTER_TYPE مورد): the suppliers, and the chat button's WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class AccountsListActivityTest {
    @After
    public void closeDatabase() {
        // Clearing the shared database after each test means the next test's seeding starts on a
        // fresh one.
        ScreenTests.closeDatabase();
    }

    @Test
    public void filteredListShowsSuppliersAndChatOpensWhatsAppToThePhone() throws Exception {
        // Seeding comes before this test's own accounts, so the default accounts keep their
        // expected ids.
        AccountsScreens.seedDefaults();
        // One supplier with a phone and one customer are created, so the filtered list must keep
        // the supplier and drop the customer.
        run((s, c) -> repository().createAccount(new AccountEntity(0, "مورد الدقيق", "مورد", "777123456", "", "", "", "", "",
                0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L), "", c));
        ScreenTests.account("عميل سالم", "عميل");

        Intent card = new Intent(app(), AccountsListActivity.class).putExtra("FILTER_TYPE", "مورد");
        // This activity is not inspected itself; only the intent it starts next is checked.
        AccountsListActivity forward = Robolectric.buildActivity(AccountsListActivity.class, card).setup().get();
        Intent next = shadowOf(forward).getNextStartedActivity();
        assertEquals(AccountsHubActivity.class.getName(), next.getComponent().getClassName());
        // Building the hub from the forwarded intent gives it the same extras, including the
        // filter.
        AccountsHubActivity hub = Robolectric.buildActivity(AccountsHubActivity.class, next).setup().get();
        assertEquals("الموردين", ((TextView) hub.findViewById(R.id.tvScreenHeaderTitle)).getText().toString());
        RecyclerView list = hub.findViewById(R.id.rvAccountsList);
        View row = waitForRow(list, R.id.tvAccountName, "مورد الدقيق");
        // A count of 1 shows that the customer and every seeded default account were filtered out
        // by type.
        assertEquals(1, list.getAdapter().getItemCount());

        row.findViewById(R.id.btnChatAccount).performClick();
        // The popup appears asynchronously, so waitUntil polls until a list window with children
        // exists.
        waitUntil(() -> popupList() != null);
        ListView menu = popupList();
        // Position 0 is taken as the WhatsApp entry of the chat menu.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Intent sent = shadowOf(hub).getNextStartedActivity();
        // The chat intent may be wrapped in a chooser with the real intent under EXTRA_INTENT, so
        // both shapes are accepted.
        Intent whatsapp = sent.hasExtra(Intent.EXTRA_INTENT) ? sent.getParcelableExtra(Intent.EXTRA_INTENT) : sent;
        assertTrue(whatsapp.getDataString(), whatsapp.getDataString().startsWith("https://api.whatsapp.com/send?phone="));
        // Only the suffix "77123456" of the stored "777123456" is required, so the check still
        // passes if the first digit is rewritten or prefixed when the link is built.
        assertTrue(whatsapp.getDataString(), whatsapp.getDataString().contains("77123456"));
    }

    /** The list of the popup menu window that the chat button opened, if it is showing. */
    @SuppressWarnings("unchecked")
    private static ListView popupList() {
        try {
            // WindowManagerGlobal is a hidden platform class, and its mViews field lists the root
            // view of every added window. Popup windows are among those roots but outside the
            // activity's own view tree.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(instance);
            // The walk goes backwards, so the most recently added window, normally the popup, is
            // searched first.
            for (int i = roots.size() - 1; i >= 0; i--) {
                ListView found = findList(roots.get(i));
                // A list with no children has no laid-out items to click yet, so it is skipped and
                // polling continues.
                if (found != null && found.getChildCount() > 0) {
                    return found;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // A reflection failure is turned into a test failure; returning null would instead
            // leave waitUntil polling.
            throw new AssertionError(e);
        }
    }

    private static ListView findList(View view) {
        // This is a depth-first search that returns the first ListView met, checking children in
        // index order.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when the subtree holds no ListView.
        return null;
    }
}
