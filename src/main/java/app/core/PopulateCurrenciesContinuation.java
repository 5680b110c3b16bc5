/*
 * Runs as a two-argument suspend lambda that has no suspension points. invoke creates a fresh
 * instance holding the incoming list and runs invokeSuspend on it. invokeSuspend stores the list
 * on the activity, builds one "name (code)" label per currency, and gives each spinner its own
 * adapter over those labels. It picks the from selection from the account given by accountId, or
 * else from currency id 2, and the to selection from currency id 1. Last, it attaches a
 * CurrencySpinnerListener to each spinner.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Receives the currency list, fills both currency spinners and sets their default selections. */
public final class PopulateCurrenciesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CurrencyExchangeActivity activity;
    public final int accountId;
    /**
     * Set only by create to the first argument of invoke, and read back as a List of
     * CurrencyEntity.
     */
    public Object items;

    public PopulateCurrenciesContinuation(CurrencyExchangeActivity activity, int accountId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.accountId = accountId;
    }

    @Override public final Continuation create(Object value, Continuation completion) {
        PopulateCurrenciesContinuation cont = new PopulateCurrenciesContinuation(activity, accountId, completion);
        cont.items = value;
        return cont;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // Each call works on a new instance, so the items from one call never leak into another.
        return ((PopulateCurrenciesContinuation) create((List)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object $result) {
        // Rethrows any failure carried in $result before touching the UI.
        ResultKt.throwOnFailure($result);
        List<CurrencyEntity> items = (List<CurrencyEntity>) this.items;
        // This assignment happens before the spinners are checked, so the activity keeps the list
        // even if a spinner turns out to be null further on.
        activity.currencies = items;

        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 for an
        // iterable that is not a collection.
        List<String> currencyNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CurrencyEntity c : items) {
            currencyNames.add(c.getCurrencyName() + " (" + c.getCurrencyCode() + ")");
        }

        ArrayAdapter fromAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, currencyNames);
        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinnerFrom = activity.fromCurrencySpinner;
        if (spinnerFrom != null) {
            spinnerFrom.setAdapter(fromAdapter);
            // This is a second adapter instance over the same names list. Both spinners show
            // identical entries without sharing an adapter.
            ArrayAdapter toAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, currencyNames);
            toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            Spinner spinnerTo = activity.toCurrencySpinner;
            if (spinnerTo != null) {
                spinnerTo.setAdapter(toAdapter);

                // A single scan records the first positions of currency ids 2 and 1, with -1
                // meaning absent. For ids [1, 3, 2] this gives usdIdx 2 and iqdIdx 0.
                int usdIdx = -1;
                int iqdIdx = -1;
                int idx = 0;
                for (CurrencyEntity c : items) {
                    if (usdIdx < 0 && c.getCurrencyId() == 2) usdIdx = idx;
                    if (iqdIdx < 0 && c.getCurrencyId() == 1) iqdIdx = idx;
                    idx++;
                }

                int startIdx = -1;
                int i = this.accountId;
                // A positive accountId chooses the from currency through that account. Zero or a
                // negative value falls back to usdIdx instead.
                if (i > 0) {
                    // A linear search that stops at the first account whose id equals accountId,
                    // and yields null if none matches.
                    Iterator it = activity.accounts.iterator();
                    Object currencyId;
                    for (;;) {
                        if (!it.hasNext()) {
                            currencyId = null;
                            break;
                        }
                        currencyId = it.next();
                        if (((AccountEntity) currencyId).getAccountId() == i) {
                            break;
                        }
                    }
                    AccountEntity found = (AccountEntity) currencyId;

                    // An account that isn't found falls back to currency id 2. For example,
                    // accountId 7 missing from accounts gives target 2, and with currencies [1, 3,
                    // 2] startIdx becomes 2.
                    int targetCurrencyId = found != null ? found.getCurrencyId() : 2;
                    int pos = 0;
                    for (CurrencyEntity c : items) {
                        if (c.getCurrencyId() == targetCurrencyId) {
                            startIdx = pos;
                            break;
                        }
                        pos++;
                    }
                    // If the target currency isn't in the list, the from spinner keeps its current
                    // selection. usdIdx is not tried as a second fallback on this branch.
                    if (startIdx >= 0) {
                        Spinner sf = activity.fromCurrencySpinner;
                        if (sf != null) {
                            sf.setSelection(startIdx);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("spinnerFromCurrency");
                            throw null;
                        }
                    }
                } else if (usdIdx >= 0) {
                    Spinner sf = activity.fromCurrencySpinner;
                    if (sf != null) {
                        sf.setSelection(usdIdx);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerFromCurrency");
                        throw null;
                    }
                }
                // The to selection doesn't depend on accountId and is set only when currency id 1
                // is present.
                if (iqdIdx >= 0) {
                    Spinner st = activity.toCurrencySpinner;
                    if (st != null) {
                        st.setSelection(iqdIdx);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerToCurrency");
                        throw null;
                    }
                }
                // Listeners are attached last, after the adapters and selections. The from spinner
                // gets argument 2 and the to spinner gets 3, each passed to
                // CurrencySpinnerListener unchanged.
                Spinner sf = activity.fromCurrencySpinner;
                if (sf != null) {
                    sf.setOnItemSelectedListener(new CurrencySpinnerListener(activity, 2));
                    Spinner st = activity.toCurrencySpinner;
                    if (st != null) {
                        st.setOnItemSelectedListener(new CurrencySpinnerListener(activity, 3));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerToCurrency");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("spinnerFromCurrency");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("spinnerToCurrency");
            throw null;
        }
        // A null spinner reports its field name through Intrinsics.throwUninitializedPropertyAccessException and then ends in a throw. No
        // selection or listener is set after that.
        Intrinsics.throwUninitializedPropertyAccessException("spinnerFromCurrency");
        throw null;
    }
}
