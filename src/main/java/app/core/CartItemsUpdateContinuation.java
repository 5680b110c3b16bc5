/*
 * Coroutine body that takes each new cart item list, pushes it into the InvoiceActivity's cart
 * adapter and then refreshes the totals. invoke builds a fresh instance through create, which
 * stores the list in L$0, and runs invokeSuspend on that instance, so each emission gets its own
 * state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.util.List;

public final class CartItemsUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final InvoiceActivity this$0;

    public CartItemsUpdateContinuation(InvoiceActivity invoiceActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = invoiceActivity;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        // A new instance per call keeps L$0 from being shared between emissions.
        var invoiceActivity$collectLatestCartItems$1 = (CartItemsUpdateContinuation) create((List) items, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        invoiceActivity$collectLatestCartItems$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CartItemsUpdateContinuation invoiceActivity$collectLatestCartItems$1 = new CartItemsUpdateContinuation(this.this$0, continuation);
        invoiceActivity$collectLatestCartItems$1.L$0 = value;
        return invoiceActivity$collectLatestCartItems$1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwIfFailed(result);
        List list = (List) this.L$0;
        CartAdapter cartAdapter = this.this$0.cartAdapter;
        // cartAdapter must be set before items arrive; if it is still null, this throws the Kotlin
        // uninitialized-property exception naming cartAdapter.
        if (cartAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartAdapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "newItems");
        // The adapter's whole list is replaced, not merged, and notifyDataSetChanged redraws every
        // row; updateTotals(true) runs only after the adapter holds the new list.
        cartAdapter.items = list;
        cartAdapter.notifyDataSetChanged();
        this.this$0.updateTotals(true);
        return Unit.INSTANCE;
    }
}
