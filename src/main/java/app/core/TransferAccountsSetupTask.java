package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.yourname.qaqaccounting.ui.transfer.TransferActivity;

/**
 * The coroutine body the transfer screen launches on creation: loads the accounts into both
 * pickers (setupTransferAccounts).
 */
public final class TransferAccountsSetupTask implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final TransferActivity activity;

    public TransferAccountsSetupTask(TransferActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return TransferAccountsSetupTaskKt.setupTransferAccounts(this.activity, continuation);
    }
}
