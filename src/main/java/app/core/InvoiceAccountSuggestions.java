/*
 * Coroutine lambda that gets a list of AccountEntity objects and fills an invoice screen's party
 * picker with them. Create stores the list on a fresh instance, and invoke runs that instance's
 * invokeSuspend right away. InvokeSuspend saves the list on the activity, turns each account into
 * a label for the autocomplete field's dropdown, and then may pre-select a party. A party is
 * picked by the account id passed in the intent. If no usable id was passed, a cash-named account
 * or the first account is picked.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InvoiceAccountSuggestions extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectedAccounts;
    public final InvoiceActivity activity;

    public InvoiceAccountSuggestions(InvoiceActivity invoiceActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = invoiceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance holding the list passed in, so the shared instance's
        // field is left unchanged.
        InvoiceAccountSuggestions suggestions = new InvoiceAccountSuggestions(this.activity, continuation);
        suggestions.collectedAccounts = obj;
        return suggestions;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to a List here, so invoke must get the account list, not some
        // other collected value.
        InvoiceAccountSuggestions suggestions = (InvoiceAccountSuggestions) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        suggestions.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InvoiceActivity activity;
        int intExtra;
        String str;
        Object obj2;
        Object obj3;
        AppUtils.throwIfFailed(obj);
        List accountList = (List) this.collectedAccounts;
        activity = this.activity;
        // The activity keeps the whole list, and the labels below follow its order.
        activity.accounts = accountList;

        int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(accountList);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator it = accountList.iterator();
        while (it.hasNext()) {
            AccountEntity accountEntity = (AccountEntity) it.next();
            // An account with a phone is shown as "name - phone", for example "Ali - 0550"; with
            // no phone, only the name is used.
            if (!StringUtils.isEmpty(accountEntity.getPhone())) {
                StringBuilder sb = new StringBuilder();
                sb.append(accountEntity.getAccountName());
                sb.append(" - ");
                sb.append(accountEntity.getPhone());
                str = sb.toString();
            } else {
                str = accountEntity.getAccountName();
            }
            arrayList.add(str);
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, arrayList);
        AutoCompleteTextView autoCompleteTextView = activity.partySearchView;
        if (autoCompleteTextView == null) {
            // If the field is not set yet, this throws before the adapter is attached.
            Intrinsics.throwUninitializedPropertyAccessException("actSearchParty");
            throw null;
        }
        autoCompleteTextView.setAdapter(arrayAdapter);

        // TARGET_ACCOUNT_ID takes priority. ACCOUNT_ID is the fallback when it is absent, and -1
        // is used when both are missing.
        intExtra = activity.getIntent().getIntExtra("TARGET_ACCOUNT_ID",
                activity.getIntent().getIntExtra("ACCOUNT_ID", -1));
        // An id above zero only matches by accountId and only when no party is selected yet; if no
        // account has that id, nothing is selected and the cash fallback below is not tried.
        if (intExtra > 0 && activity.selectedAccount == null) {
            Iterator it2 = accountList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it2.next();
                if (((AccountEntity) obj2).getAccountId() == intExtra) {
                    break;
                }
            }
            AccountEntity accountEntity2 = (AccountEntity) obj2;
            if (accountEntity2 != null) {
                activity.selectParty(accountEntity2);
            }
        } else if (activity.selectedAccount == null && (!accountList.isEmpty())) {
            // With no usable id and nothing selected, the first account whose name contains the
            // fixed Arabic text is chosen; for a non-empty list with no such name, the first
            // account is used.
            Iterator it3 = accountList.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    obj3 = null;
                    break;
                }
                obj3 = it3.next();
                if (StringUtils.contains(((AccountEntity) obj3).getAccountName(), "نقدي", false)) {
                    break;
                }
            }
            AccountEntity accountEntity3 = (AccountEntity) obj3;
            if (accountEntity3 == null) {
                accountEntity3 = (AccountEntity) ListUtils.first(accountList);
            }
            activity.selectParty(accountEntity3);
        }
        return Unit.INSTANCE;
    }
}
