/*
 * Robolectric test that the customer support bottom sheet sends its ticket. MainActivity is built
 * as host, and the sheet is shown in its fragment manager the way the main menu shows it. The test
 * fills name, phone and message and taps send. It then waits until the stub server of
 * LicenseServerRule has recorded one ticket and checks the ticket's fields.
 */
package com.yourname.qaqaccounting.ui.support;

import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.qaq.account.R;
import com.yourname.qaqaccounting.LicenseServerRule;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The support sheet, opened as the main screen's menu opens it, posts its ticket to the app's server. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSupportBottomSheetTest {
    /**
     * The rule supplies a stub server, and its tickets() list records each ticket the app posts.
     */
    @Rule
    public final LicenseServerRule server = new LicenseServerRule();

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void ticketReachesTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomerSupportBottomSheet sheet = new CustomerSupportBottomSheet();
        sheet.show(main.getSupportFragmentManager(), "CustomerSupportBottomSheet");
        // show commits the fragment transaction asynchronously, so the main looper is idled to let
        // the sheet create its view before requireView.
        shadowOf(Looper.getMainLooper()).idle();
        View view = sheet.requireView();
        ((EditText) view.findViewById(R.id.etClientName)).setText("سالم");
        ((EditText) view.findViewById(R.id.etClientPhone)).setText("777000111");
        ((EditText) view.findViewById(R.id.etMessage)).setText("لا تظهر الفاتورة");
        // The send result is not awaited on this thread; the stub's list is polled instead.
        view.findViewById(R.id.btnSendTicket).performClick();

        // Waiting for exactly one ticket also fails the test if the click posts twice.
        waitUntil(() -> server.stub.tickets().size() == 1);
        Map<String, String> ticket = server.stub.tickets().get(0);
        assertEquals("سالم", ticket.get("client_name"));
        // The server receives the fields under the keys client_name, phone and message.
        assertEquals("777000111", ticket.get("phone"));
        assertEquals("لا تظهر الفاتورة", ticket.get("message"));
    }
}
