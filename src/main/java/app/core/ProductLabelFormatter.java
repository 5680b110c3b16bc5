/*
 * Kotlin function object that turns a cart item into a label made of its product name followed by
 * the quantity in parentheses, for example Tea (3). The shared INSTANCE declares arity 1.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProductLabelFormatter extends Lambda implements Function1 {
    public static final ProductLabelFormatter INSTANCE = new ProductLabelFormatter(1);
    public ProductLabelFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CartItem cartItem = (CartItem) obj;
        NullChecks.checkParameterNotNull(cartItem, "it");
        return cartItem.product.getProductName() + " (" + cartItem.quantity + ")";
    }
}
