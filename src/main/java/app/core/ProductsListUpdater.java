/*
 * Coroutine step that takes a product list and shows it on the products screen. invoke builds a
 * fresh instance through create, which stores the list in result, then runs invokeSuspend at once.
 * invokeSuspend stores the list on the activity, submits it to the adapter and returns Unit.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function2;

import com.yourname.qaqaccounting.ui.products.ProductsListActivity;

import java.util.List;

public final class ProductsListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductsListActivity $this_setupSearch;
    /**
     * The list given to create; invokeSuspend reads it as the new product list.
     */
    public Object result;

    public ProductsListUpdater(ProductsListActivity productsListActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_setupSearch = productsListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductsListUpdater updater = new ProductsListUpdater(this.$this_setupSearch, continuation);
        updater.result = obj;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked first; invoke always passes Unit here.
        AppUtils.throwIfFailed(obj);
        List items = (List) this.result;
        ProductsListActivity activity = this.$this_setupSearch;
        // productList is updated before the list goes to the adapter. The adapter must already be
        // initialized.
        activity.productList = items;
        ListAdapter listAdapter = activity.adapter;
        if (listAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listAdapter.submitList(items);
        return Unit.INSTANCE;
    }

    @Override // app.core.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Works on a fresh copy made by create, so this instance's result is never changed.
        ProductsListUpdater updater = (ProductsListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
}
