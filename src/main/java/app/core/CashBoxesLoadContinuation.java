/*
 * Coroutine body that runs when a list of accounts arrives. It hides the activity's progress bar
 * and keeps only the cash-box accounts that are not deleted. It stores them in the activity's
 * allAccounts and reapplies the current search text through filterAccounts. create saves the
 * incoming list in items, and invoke chains create and invokeSuspend with Unit as the resume
 * value.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import android.text.Editable;
import android.view.View;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;

public final class CashBoxesLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final CashBoxesActivity activity;

    public CashBoxesLoadContinuation(CashBoxesActivity cashBoxesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cashBoxesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CashBoxesLoadContinuation cashBoxesLoadContinuation = new CashBoxesLoadContinuation(this.activity, continuation);
        // The first argument becomes items; invokeSuspend later casts it back to List, so callers
        // must pass a List of AccountEntity.
        cashBoxesLoadContinuation.items = obj;
        return cashBoxesLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CashBoxesLoadContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any view is touched.
        AppUtils.throwIfFailed(obj);
        List list = (List) this.items;
        CashBoxesActivity cashBoxesActivity = this.activity;
        View view = cashBoxesActivity.progressBar;
        // A null view reaches Intrinsics.throwUninitializedPropertyAccessException with the view's name, then throws.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        // 8 is View.GONE, so the bar is hidden before filtering starts.
        view.setVisibility(8);
        List accountsList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            AccountEntity accountEntity = (AccountEntity) next;
            // An account is kept when its type equals either literal or its name contains "صندوق",
            // and only if isDeleted is false. For example, type "صندوق نقدي" with isDeleted true
            // is dropped.
            if ((Intrinsics.areEqual(accountEntity.getAccountType(), "صندوق") || Intrinsics.areEqual(accountEntity.getAccountType(), "صندوق نقدي") || StringUtils.contains(accountEntity.getAccountName(), "صندوق", false)) && !accountEntity.isDeleted()) {
                accountsList.add(next);
            }
        }
        // allAccounts is replaced rather than merged, so an earlier load's accounts are not kept.
        cashBoxesActivity.allAccounts = accountsList;
        TextInputEditText pinEditText = cashBoxesActivity.searchInput;
        String str = null;
        if (pinEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etSearchCashBox");
            throw null;
        }
        Editable text = pinEditText.getText();
        if (text != null) {
            str = text.toString();
        }
        // A null Editable becomes the empty string, so filterAccounts always gets a non-null
        // query.
        cashBoxesActivity.filterAccounts(str == null ? "" : str);
        return Unit.INSTANCE;
    }
}
