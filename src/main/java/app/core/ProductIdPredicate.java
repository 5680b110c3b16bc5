package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Matches the cart lines whose product has the given id.
 */
public final class ProductIdPredicate extends Lambda implements Function1 {
    public final int productId;

    public ProductIdPredicate(int productId) {
        super(1);
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((CartItem) obj).product.getProductId() == this.productId);
    }
}
