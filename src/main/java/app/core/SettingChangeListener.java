package app.core;

import com.yourname.qaqaccounting.ui.security.VoucherSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves one on/off row of the voucher settings screen as soon as its switch changes. The row
 * index is the one VoucherSettingsActivity.onCreate gives each bindSwitchRow call, and each row
 * writes the key that onCreate reads for it.
 */
public final class SettingChangeListener implements Function1<Boolean, Unit> {
    public final VoucherSettingsActivity activity;
    public final int row;

    public SettingChangeListener(VoucherSettingsActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final Unit invoke(Boolean checked) {
        String key;
        switch (row) {
            case 1: key = "enable_instant_voucher_notification"; break;
            case 2: key = "enable_transaction_posting_notifications"; break;
            case 3: key = "auto_update_time_idle"; break;
            case 4: key = "add_acc_name_entry"; break;
            case 5: key = "use_debit_credit_save_btn"; break;
            case 6: key = "add_remaining_balance_voucher"; break;
            case 7: key = "show_sender_receiver_msg"; break;
            case 8: key = "inbound_transfer_as_cash_payment"; break;
            case 9: key = "show_prev_balance_add_voucher"; break;
            default: key = "show_total_tx_statement"; break;
        }
        AccountingStore.getSettingsPreferences(activity.settings.appContext).edit().putBoolean(key, checked).apply();
        return Unit.INSTANCE;
    }
}
