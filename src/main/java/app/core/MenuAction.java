package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;

/**
 * One menu entry tied to a screen by actionId; any id outside 0 to 6 opens currency exchange
 * instead of failing.
 */
public final class MenuAction extends ArityLambda implements Function0 {
    public final int actionId;
    public final MainActivity activity;

    public MenuAction(MainActivity mainActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = mainActivity;
    }

    public final void navigate() {
        int i = this.actionId;
        MainActivity activity2 = this.activity;
        switch (i) {
            case 0:
                boolean z = MainActivity.setupPromptShown;
                activity2.handlePrimaryAction();
                return;
            case 1:
                // Expense and revenue both open VoucherActivity, so cases 1 and 2 differ only in
                // this VOUCHER_ACTION string.
                Intent intent = new Intent(activity2, VoucherActivity.class);
                intent.putExtra("VOUCHER_ACTION", "EXPENSE");
                activity2.startActivity(intent);
                return;
            case 2:
                Intent intent2 = new Intent(activity2, VoucherActivity.class);
                intent2.putExtra("VOUCHER_ACTION", "REVENUE");
                activity2.startActivity(intent2);
                return;
            case 3:
                // Opens the voucher screen without any VOUCHER_ACTION extra, unlike cases 1 and 2.
                MessageFormatter.launch(activity2, VoucherActivity.class);
                return;
            case 4:
                MessageFormatter.launch(activity2, InvoiceActivity.class);
                return;
            case 5:
                MessageFormatter.launch(activity2, TransferActivity.class);
                return;
            case 6:
                // Shown on the activity's fragment manager under a fixed tag that names this sheet
                // there.
                new CreateAccountBottomSheet().show(activity2.getSupportFragmentManager(), "CreateAccountBottomSheet");
                return;
            default:
                MessageFormatter.launch(activity2, CurrencyExchangeActivity.class);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every id just navigates and returns Unit.INSTANCE, so the switch never changes the
        // result.
        switch (this.actionId) {
            case 0:
                navigate();
                return unit;
            case 1:
                navigate();
                return unit;
            case 2:
                navigate();
                return unit;
            case 3:
                navigate();
                return unit;
            case 4:
                navigate();
                return unit;
            case 5:
                navigate();
                return unit;
            case 6:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }
}
