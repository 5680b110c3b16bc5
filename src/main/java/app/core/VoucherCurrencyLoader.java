/*
 * Coroutine callback that receives a loaded currency list and applies it to a VoucherActivity.
 * create stores the emitted value in the currencies field, and invokeSuspend then caches it on the
 * activity and, unless the currency is locked, picks a selection: in edit mode the voucher's
 * stored currency id is matched, otherwise the activity's default selection runs. An empty list
 * changes nothing on the activity.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import java.util.List;

public final class VoucherCurrencyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the value it receives; invokeSuspend casts it to List, so it must hold a
     * list of CurrencyEntity by then.
     */
    public Object currencies;
    public final VoucherActivity activity;

    public VoucherCurrencyLoader(VoucherActivity voucherActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = voucherActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VoucherCurrencyLoader voucherCurrencyLoader = new VoucherCurrencyLoader(this.activity, continuation);
        voucherCurrencyLoader.currencies = obj;
        return voucherCurrencyLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.currencies;
        if (!list.isEmpty()) {
            VoucherActivity voucherActivity = this.activity;
            voucherActivity.currencyOptions = list;
            // When currencyLocked is set, only the options list is refreshed and the current
            // selection is kept.
            if (!voucherActivity.currencyLocked) {
                // Edit mode needs a positive id; an id of 0 or less falls through to the default
                // selection instead.
                if (voucherActivity.isEditMode && voucherActivity.currencyIdExtra > 0) {
                    // Restore the currency of the voucher being edited
                    CurrencyEntity match = null;
                    for (Object item : list) {
                        if (((CurrencyEntity) item).getCurrencyId() == voucherActivity.currencyIdExtra) {
                            match = (CurrencyEntity) item;
                            break;
                        }
                    }
                    // If no currency matches, nothing is selected and the default is not applied
                    // either; id 5 against currencies 1 to 3 leaves selectedCurrency as it was.
                    if (match != null) {
                        voucherActivity.selectedCurrency = match;
                        voucherActivity.updateCurrencyBadge();
                    }
                } else {
                    voucherActivity.selectDefaultCurrency();
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VoucherCurrencyLoader voucherCurrencyLoader = (VoucherCurrencyLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it to completion and returns Unit.
        voucherCurrencyLoader.invokeSuspend(unit);
        return unit;
    }
}
