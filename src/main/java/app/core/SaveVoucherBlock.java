/*
 * Runs one voucher save as a coroutine state machine. create copies every captured value into a
 * new instance bound to the given continuation, and invoke builds that instance and starts
 * invokeSuspend. The label field records how far the run has got: it calls JournalEntrySave once,
 * suspends if that call does, and finishes with Unit.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.yourname.qaqaccounting.ui.journal.JournalViewModel;

/**
 * The save launched by the voucher screen's save button in the view model's scope: it posts (or,
 * with a positive entry id, replaces) the voucher's double entry through JournalEntrySave, which
 * reports loading, success or error on the view model's save state.
 */
public final class SaveVoucherBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Label 0 means not yet started and 1 means JournalEntrySave has been called; any other value
     * reaches the error branch.
     */
    public int label;
    public final JournalViewModel model;
    public final double amount;
    public final double rate;
    public final int entryId;
    public final long date;
    public final String documentNumber;
    public final String description;
    public final String voucherTitle;
    public final int debitAccountId;
    public final int currencyId;
    public final int creditAccountId;
    public final int accountId;

    public SaveVoucherBlock(JournalViewModel model, double amount, double rate, int entryId, long date, String documentNumber, String description, String voucherTitle, int debitAccountId, int currencyId, int creditAccountId, int accountId, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.amount = amount;
        this.rate = rate;
        this.entryId = entryId;
        this.date = date;
        this.documentNumber = documentNumber;
        this.description = description;
        this.voucherTitle = voucherTitle;
        this.debitAccountId = debitAccountId;
        this.currencyId = currencyId;
        this.creditAccountId = creditAccountId;
        this.accountId = accountId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; a new instance gives each run its own label, starting at
        // 0.
        return new SaveVoucherBlock(model, amount, rate, entryId, date, documentNumber, description, voucherTitle, debitAccountId, currencyId, creditAccountId, accountId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveVoucherBlock) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // A failure handed in at the start is rethrown before any saving is done.
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a later resumption goes to case 1 and does
                // not repeat the save.
                label = 1;
                // When the save suspends, the same marker is returned to the caller, and
                // invokeSuspend is called again with the outcome once the save finishes.
                if (JournalEntrySaveKt.JournalEntrySave(model, amount, rate, entryId, date, documentNumber, description, voucherTitle, debitAccountId, currencyId, creditAccountId, accountId, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, a failed save is rethrown here, while a successful one falls
                // through to the Unit result.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
