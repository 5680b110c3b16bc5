/*
 * Seeds one customer with a balance of 1500.0, opens MainActivity and taps the robot FAB to show
 * the assistant sheet. Two questions are then typed into the sheet and sent. The balance question
 * must return a view-statement action for that account, with the formatted balance in its text.
 * The receipt request must return an open-voucher-draft action. Tapping that message's action
 * button must start VoucherActivity with the account id, amount, currency id and debit flag as
 * extras. ask waits until the user's message and a reply are in the chat list, then reads the last
 * item.
 */
package com.yourname.qaqaccounting.ui.assistant;

import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import app.core.ChatMessage;
import app.core.ScreenAction;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The robot FAB's assistant answers a balance question from the database and proposes a voucher that opens prefilled. */
@RunWith(RobolectricTestRunner.class)
public class GeminiAssistantBottomSheetTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void answersABalanceAndOpensTheProposedVoucher() {
        AccountEntity account = new AccountEntity(0, "محمد سالم", "عميل", "777123456", "", "", "", "", "", 0.0, false, 1, 1500.0, "WHATSAPP", "IMAGE", false, 0L);
        int id = ScreenTests.<Long>run((s, c) -> ScreenTests.repository().createAccount(account, "", c)).intValue();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing discards the activities MainActivity started during setup, so the next started
        // intent read later is the voucher screen.
        shadowOf(main).clearNextStartedActivities();
        main.fabRobot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GeminiAssistantBottomSheet sheet = (GeminiAssistantBottomSheet) main.getSupportFragmentManager().findFragmentByTag("GeminiAssistantBottomSheet");

        ChatMessage balance = ask(sheet, "كم رصيد محمد سالم؟");
        assertEquals(ScreenAction.VIEW_STATEMENT, balance.action);
        assertEquals(id, balance.accountId);
        // The 1500.0 balance must appear in the reply grouped as "1,500".
        assertTrue(balance.text, balance.text.contains("1,500"));

        ChatMessage proposal = ask(sheet, "قبض 500 ريال سعودي من محمد سالم");
        assertEquals(ScreenAction.OPEN_VOUCHER_DRAFT, proposal.action);

        // Laying out the chat list creates its view holders. findViewHolderForAdapterPosition
        // returns null for a position that has no bound view.
        ScreenTests.layout(sheet.rvChatMessages);
        // The last item is the reply to the second question, the one carrying the voucher
        // proposal.
        int last = sheet.chatAdapter.getItemCount() - 1;
        sheet.rvChatMessages.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.btnMessageAction).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("ACCOUNT_ID", -1));
        // The amount 500 from the question must reach the voucher unchanged.
        assertEquals(500.0, next.getDoubleExtra("AMOUNT", 0.0), 0.0);
        // The currency named in the question must arrive as currency id 2.
        assertEquals(2, next.getIntExtra("CURRENCY_ID", -1));
        // The default of true makes a missing extra fail, so the extra must be present and false.
        assertFalse(next.getBooleanExtra("IS_DEBIT", true));
    }

    /** Types the question, taps send, and waits for the assistant's reply to follow it in the chat list. */
    private static ChatMessage ask(GeminiAssistantBottomSheet sheet, String question) {
        // Idling first settles the messages already shown, so that before counts all of them.
        shadowOf(Looper.getMainLooper()).idle();
        int before = sheet.chatAdapter.getItemCount();
        sheet.etUserQuery.setText(question);
        sheet.btnSendMessage.performClick();
        // The count of before + 2 covers the user's message and the reply. The isUser check makes
        // sure the last item is the reply.
        waitUntil(() -> sheet.chatAdapter.getItemCount() >= before + 2 && !last(sheet).isUser);
        return last(sheet);
    }

    private static ChatMessage last(GeminiAssistantBottomSheet sheet) {
        List<?> items = sheet.chatAdapter.getItems();
        return (ChatMessage) items.get(items.size() - 1);
    }
}
