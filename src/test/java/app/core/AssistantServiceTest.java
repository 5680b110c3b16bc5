/*
 * Drives AssistantService with Arabic questions over the seeded Room database. Each test creates
 * customer accounts through AccountingRepository, asks through run, and checks the ActionReply:
 * its screen action, amount, currency id, account and debit side. In these tests, currency id 1 is
 * plain rials and 2 is Saudi rials. The last test goes through GeminiAssistantViewModel to check
 * the chat list it builds.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The assistant's Arabic rules over the real seeded database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistantServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its repository and service from
     * getDatabase afresh.
     */
    private final AccountingRepository repository = new AccountingRepository(AppDatabase.getDatabase(app).accountingDao(), app);
    private final AssistantService service = new AssistantService(repository);

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    /**
     * Blocks the test thread until the suspend call finishes and returns its result;
     * InterruptedException becomes an AssertionError, so tests need no throws clause.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private int customer(String name, double openingBalance) {
        // The account is passed in with id 0; the id used below is the Long that createAccount
        // returns, narrowed to int.
        AccountEntity account = new AccountEntity(0, name, "عميل", "777123456", "", "", "", "", "", 0.0, false, 1, openingBalance, "WHATSAPP", "IMAGE", false, 0L);
        // The explicit <Long> is needed because intValue() is called on the result, which leaves
        // Java nothing to infer T from.
        return this.<Long>run((s, c) -> repository.createAccount(account, "", c)).intValue();
    }

    private AssistantReply ask(String question) {
        return run((s, c) -> service.answer(question, c));
    }

    @Test
    public void receiptProposesAReceiptVoucherWithAmountCurrencyAndAccount() {
        int id = customer("محمد سالم", 0.0);
        // The cast fails the test with a ClassCastException if the answer is not an ActionReply.
        ActionReply reply = (ActionReply) ask("قبض 500 ريال سعودي من محمد سالم");
        assertEquals(ScreenAction.OPEN_VOUCHER_DRAFT, reply.getAction());
        assertEquals(500.0, reply.getAmount(), 0.0);
        assertEquals(2, reply.getCurrencyId());
        assertEquals("ريال سعودي", reply.getCurrencyName());
        assertEquals(id, reply.getAccountId());
        assertEquals("محمد سالم", reply.getAccountName());
        // A receipt is not on the debit side; the payment test below expects isDebit to be true.
        assertFalse(reply.isDebit());
    }

    @Test
    public void paymentInPlainRialsProposesAPaymentVoucherInTheBaseCurrency() {
        int id = customer("محمد سالم", 0.0);
        ActionReply reply = (ActionReply) ask("دفعت 1200.5 ريال لمحمد سالم");
        assertEquals(ScreenAction.OPEN_VOUCHER_DRAFT, reply.getAction());
        assertEquals(1200.5, reply.getAmount(), 0.0);
        assertEquals(1, reply.getCurrencyId());
        assertEquals(id, reply.getAccountId());
        assertTrue(reply.isDebit());
    }

    @Test
    public void amountWithThousandsSeparatorsIsTakenWhole() {
        customer("محمد سالم", 0.0);
        // The comma must be read as a thousands separator, so 1,500 gives 1500.0 and not 1 or 500.
        ActionReply reply = (ActionReply) ask("قبض 1,500 ريال من محمد سالم");
        assertEquals(1500.0, reply.getAmount(), 0.0);
    }

    @Test
    public void accountNameHoldingTheLettersOfTheSaudiSymbolKeepsTheBaseCurrency() {
        int id = customer("فارس", 0.0);
        // The question names no currency, so currency id 1 is expected, and the account name must
        // not switch it to id 2.
        ActionReply reply = (ActionReply) ask("قبض 300 من فارس");
        assertEquals(id, reply.getAccountId());
        assertEquals(1, reply.getCurrencyId());
    }

    @Test
    public void theLongerOfTwoMatchingAccountNamesIsChosen() {
        int id = customer("محمد سالم", 0.0);
        // The shorter name is a prefix of the longer one; the question names the longer one, and
        // its id must win.
        customer("محمد", 0.0);
        ActionReply reply = (ActionReply) ask("قبض 500 ريال من محمد سالم");
        assertEquals(id, reply.getAccountId());
    }

    @Test
    public void balanceQuestionAnswersFromTheDatabase() {
        int id = customer("محمد سالم", 1500.0);
        ActionReply reply = (ActionReply) ask("كم رصيد محمد سالم؟");
        assertEquals(ScreenAction.VIEW_STATEMENT, reply.getAction());
        assertEquals(id, reply.getAccountId());
        // The opening balance of 1500 is expected back as the amount, and the message must show it
        // grouped as 1,500 with the currency name.
        assertEquals(1500.0, reply.getAmount(), 0.001);
        assertTrue(reply.getMessage(), reply.getMessage().contains("عليه (مطلوب منه): 1,500 ريال يمني"));
    }

    @Test
    public void chatAddsTheAssistantsVoucherProposal() {
        int id = customer("محمد سالم", 0.0);
        GeminiAssistantViewModel viewModel = new GeminiAssistantViewModel(repository, service);
        run((s, c) -> AssistantDashboardSummaryJobKt.assistantDashboardSummaryJob(viewModel, "سند قبض 50000 من محمد سالم", c));
        List<ChatMessage> messages = viewModel.messagesMutable.getValue();
        // There are two messages: the user's text first, then the assistant's reply carrying the
        // voucher action.
        assertEquals(2, messages.size());
        ChatMessage last = messages.get(1);
        assertFalse(last.isUser);
        assertEquals(ScreenAction.OPEN_VOUCHER_DRAFT, last.action);
        assertEquals(id, last.accountId);
        assertEquals(50000.0, last.amount, 0.0);
        assertEquals("فتح وتأكيد السند", last.actionLabel);
        assertTrue(viewModel.loading.getValue() instanceof ReplyReady);
    }
}
