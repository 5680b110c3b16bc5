package app.core;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function2;

import com.yourname.qaqaccounting.ui.products.ProductsListActivity;

import java.util.List;

public final class ProductsListUpdater extends SuspendLambdaBase implements Function2 {
    public final ProductsListActivity $this_setupSearch;
    public Object result;

    public ProductsListUpdater(ProductsListActivity productsListActivity, ContinuationHandle continuation) {
        super(2, continuation);
        this.$this_setupSearch = productsListActivity;
    }

    @Override // app.core.SuspendLambdaBase
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        ProductsListUpdater updater = new ProductsListUpdater(this.$this_setupSearch, continuation);
        updater.result = obj;
        return updater;
    }

    @Override // app.core.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        List items = (List) this.result;
        ProductsListActivity activity = this.$this_setupSearch;
        // products is updated before the list goes to the adapter. The adapter must already be
        // initialized.
        activity.products = items;
        ListAdapter listAdapter = activity.adapter;
        if (listAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listAdapter.submitList(items);
        return UnitValue.INSTANCE;
    }

    @Override // app.core.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately on the calling thread, without suspending, and returns Unit.
        ProductsListUpdater updater = (ProductsListUpdater) create((List) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
}
