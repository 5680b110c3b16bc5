package com.yourname.qaqaccounting.ui.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import app.core.AccountingRepository;
import app.core.ChatMessage;
import app.core.ScreenAction;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The assistant sheet answers a balance question from the database and proposes a voucher that opens prefilled. */
@RunWith(RobolectricTestRunner.class)
public class GeminiAssistantBottomSheetTest {

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void answersABalanceAndOpensTheProposedVoucher() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AccountingRepository repository = new AccountingRepository(AppDatabase.getDatabase(app).accountingDao(), app);
        AccountEntity account = new AccountEntity(0, "محمد سالم", "عميل", "777123456", "", "", "", "", "", 0.0, false, 1, 1500.0, "WHATSAPP", "IMAGE", false, 0L);
        int id = BuildersKt.<Long>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.createAccount(account, "", c)).intValue();

        // The robot FAB's path: MainMenuClickListener shows the sheet on the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        GeminiAssistantBottomSheet sheet = new GeminiAssistantBottomSheet();
        sheet.show(main.getSupportFragmentManager(), "GeminiAssistantBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();

        ChatMessage balance = ask(sheet, "كم رصيد محمد سالم؟");
        assertEquals(ScreenAction.VIEW_STATEMENT, balance.action);
        assertEquals(id, balance.accountId);
        assertTrue(balance.text, balance.text.contains("1,500"));

        ChatMessage proposal = ask(sheet, "قبض 500 ريال سعودي من محمد سالم");
        assertEquals(ScreenAction.OPEN_VOUCHER_DRAFT, proposal.action);

        sheet.rvChatMessages.measure(0, 0);
        sheet.rvChatMessages.layout(0, 0, 1000, 4000);
        int last = sheet.chatAdapter.getItemCount() - 1;
        sheet.rvChatMessages.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.btnMessageAction).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("ACCOUNT_ID", -1));
        assertEquals(500.0, next.getDoubleExtra("AMOUNT", 0.0), 0.0);
        assertEquals(2, next.getIntExtra("CURRENCY_ID", -1));
        assertTrue(!next.getBooleanExtra("IS_DEBIT", true));
    }

    /** Types the question, taps send, and waits for the question and the assistant's reply to reach the chat list. */
    private static ChatMessage ask(GeminiAssistantBottomSheet sheet, String question) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        int before = sheet.chatAdapter.getItemCount();
        sheet.etUserQuery.setText(question);
        sheet.btnSendMessage.performClick();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<?> items = sheet.chatAdapter.getItems();
            if (items.size() >= before + 2 && !((ChatMessage) items.get(items.size() - 1)).isUser) {
                return (ChatMessage) items.get(items.size() - 1);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no reply to " + question);
    }
}
