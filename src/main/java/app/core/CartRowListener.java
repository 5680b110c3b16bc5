package app.core;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The invoice cart's row callbacks, told apart by kind: 1 edits the line in the product dialog
 * (as a purchase when the invoice type names purchases), 2 removes it, 3 takes one from its
 * quantity (reaching 0 removes it) and 4 adds one.
 */
public final class CartRowListener implements Function1<Object, Object> {
    public final InvoiceActivity activity;
    public final int kind;

    public CartRowListener(InvoiceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        CartItem item = (CartItem) obj;
        switch (kind) {
            case 1:
                Object selectedType = activity.invoiceTypeSpinner.getSelectedItem();
                String typeText = selectedType != null ? selectedType.toString() : "";
                boolean isPurchase = StringUtils.contains(typeText, "\u0645\u0634\u062a\u0631\u064a\u0627\u062a", false)
                        || StringUtils.contains(typeText, "\u0634\u0631\u0627\u0621", false);
                activity.showProductDialog(item.product, isPurchase, item);
                break;
            case 2:
                activity.getViewModel().removeItem(item.product.getProductId());
                break;
            case 3:
                activity.getViewModel().updateQuantity(item.product.getProductId(), item.quantity - 1.0);
                break;
            default:
                activity.getViewModel().updateQuantity(item.product.getProductId(), item.quantity + 1.0);
                break;
        }
        return Unit.INSTANCE;
    }
}
