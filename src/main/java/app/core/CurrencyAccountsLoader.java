/*
 * Coroutine body that takes the loaded account list and fills the currency exchange screen's
 * source and destination spinners with "name (type)" labels. create stores the list on a fresh
 * instance, and invoke then runs invokeSuspend right away. The body caches the list on the
 * activity and gives each spinner its own adapter. When a positive account id was passed in, it
 * preselects that account in the source spinner. It then attaches a CurrencySpinnerListener to
 * each spinner, using argument 0 for source and 1 for destination. If either spinner field is
 * still null, it throws an uninitialized-property error.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CurrencyAccountsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend reads it back as a List of AccountEntity.
     */
    public Object accounts;
    public final CurrencyExchangeActivity activity;
    /**
     * Id of the account to preselect in the source spinner; zero or a negative value means no
     * preselection.
     */
    public final int accountId;

    public CurrencyAccountsLoader(CurrencyExchangeActivity activity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.accountId = i;

    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made for each call, so each emission carries its own list in the
        // accounts field.
        CurrencyAccountsLoader currencyAccountsLoader = new CurrencyAccountsLoader(activity, accountId,continuation);
        currencyAccountsLoader.accounts = obj;
        return currencyAccountsLoader;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        List<AccountEntity> accountEntityList = (List) this.accounts;
        // The activity keeps the same list that the labels are built from, in the same order, so a
        // spinner position indexes straight into it.
        this.activity.accounts = accountEntityList;
        // The capacity hint is the list size. An account named Cash of type Asset is shown as
        // "Cash (Asset)".
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountEntityList, 10));
        for (AccountEntity accountEntity : accountEntityList) {
            arrayList.add(accountEntity.getAccountName() + " (" + accountEntity.getAccountType() + ")");
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = this.activity.fromAccountSpinner;
        if (spinner != null) {
            spinner.setAdapter(arrayAdapter);
            // A second adapter over the same label list goes to the destination spinner, so the
            // two spinners never share one adapter instance.
            ArrayAdapter arrayAdapter2 = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, arrayList);
            arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            Spinner spinner2 = this.activity.toAccountSpinner;
            if (spinner2 != null) {
                spinner2.setAdapter(arrayAdapter2);
                // Preselect the requested source account, if one was given.
                if (this.accountId > 0) {
                    // Linear search for the first entity with the requested id; i ends as its
                    // position, or -1 if none matches. With ids [3, 7, 9] and accountId 7, i
                    // becomes 1.
                    Iterator it = accountEntityList.iterator();
                    int i = 0;
                    while (true) {
                        if (it.hasNext()) {
                            if (((AccountEntity) it.next()).getAccountId() == this.accountId) {

                                break;
                            }
                            i++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    // An id that is not in the list leaves the source spinner at its default
                    // position.
                    if (i >= 0) {
                        AdapterView adapterView = this.activity.fromAccountSpinner;
                        if (adapterView != null) {
                            adapterView.setSelection(i);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("spinnerFromAccount");
                            throw null;
                        }
                    }
                }
                AdapterView adapterView2 = this.activity.fromAccountSpinner;
                if (adapterView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerFromAccount");
                    throw null;
                }
                // Listeners are attached only after both adapters are set and any preselection is
                // done.
                adapterView2.setOnItemSelectedListener(new CurrencySpinnerListener(this.activity, 0));
                AdapterView adapterView3 = this.activity.toAccountSpinner;
                if (adapterView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerToAccount");
                    throw null;
                }
                adapterView3.setOnItemSelectedListener(new CurrencySpinnerListener(this.activity, 1));
                return Unit.INSTANCE;
            }
            // Reached only when the destination spinner field is null; the helper always throws,
            // so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("spinnerToAccount");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spinnerFromAccount");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body at once with Unit as the resume value, so nothing suspends here.
        return ((CurrencyAccountsLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
