/*
 * Coroutine body run with a list of products: it saves the list on the given QuotationsActivity,
 * maps each product to its name in the same order, and installs those names as the dropdown
 * suggestions of the activity's order description field.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductNamesLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QuotationsActivity activity;
    public Object value;

    public ProductNamesLoader(QuotationsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductNamesLoader loader = new ProductNamesLoader(this.activity, continuation);
        // The incoming argument, the product list, is kept here for invokeSuspend to read.
        loader.value = obj;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List products = (List) this.value;
        QuotationsActivity activity = this.activity;
        activity.products = products;
        // Capacity is the list's size, since collectionSizeOrDefault falls back to 10 only for
        // non-collections.
        List names = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator it = products.iterator();
        while (it.hasNext()) {
            names.add(((ProductEntity) it.next()).getProductName());
        }
        ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, (List) names);
        AutoCompleteTextView view = activity.orderDescriptionInput;
        // If the field was never set, this throws an uninitialized-property exception naming
        // actOrderDescription rather than a plain NullPointerException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actOrderDescription");
            throw null;
        }
        view.setAdapter(adapter);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance holding the list and runs its body immediately with Unit.
        ProductNamesLoader loader = (ProductNamesLoader) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
