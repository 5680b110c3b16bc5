/*
 * Coroutine body that receives a list of accounts and stores the non-deleted ones on a
 * QuotationsActivity. When the activity has no phone yet, it picks the first stored account
 * matching the activity's name or id and copies its phone. invoke builds a fresh instance through
 * create, which stores the incoming list, and then runs invokeSuspend.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuotationAccountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list handed to create; read once per run in invokeSuspend.
     */
    public Object accounts;
    public final QuotationsActivity activity;

    public QuotationAccountLoader(QuotationsActivity quotationsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = quotationsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QuotationAccountLoader quotationAccountLoader = new QuotationAccountLoader(this.activity, continuation);
        quotationAccountLoader.accounts = obj;
        return quotationAccountLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the resumption value before any work is done.
        AppUtils.throwIfFailed(obj);
        Iterable accounts = (List) this.accounts;
        ArrayList activeAccounts = new ArrayList<>();
        for (Object element : accounts) {
            if (!((AccountEntity) element).isDeleted()) {
                activeAccounts.add(element);
            }
        }
        QuotationsActivity activity = this.activity;
        // The filtered list replaces any earlier one, so each run reflects only the latest list.
        activity.defaultProducts = activeAccounts;
        // Because an empty phone also passes this check, a run that stores "" leaves the next run
        // to search again.
        if (StringUtils.isNullOrEmpty(activity.accountPhone)) {
            Iterator it = activity.defaultProducts.iterator();
            Object match;
            // First account matching the activity's name or id
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    AccountEntity candidate = (AccountEntity) next;
                    // Either a name match or an id match qualifies, and the earliest account in
                    // list order wins even if a later one matches both.
                    if (Intrinsics.areEqual(candidate.getAccountName(), activity.accountName) || candidate.getAccountId() == activity.accountId) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            AccountEntity account = (AccountEntity) match;
            if (account != null) {
                String phone = account.getPhone();
                // Falls back from the primary phone to the secondary phone, then to an empty
                // string, so a found account always sets a non-null phone. If no account matches,
                // accountPhone is left unchanged.
                if (phone == null) {
                    phone = account.getSecondaryPhone();
                    if (phone == null) {
                        phone = "";
                    }
                }
                activity.accountPhone = phone;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuotationAccountLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
