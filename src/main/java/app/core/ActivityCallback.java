package app.core;

import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The invoice screen's result callbacks, told apart by kind: 0 takes a scanned barcode and adds
 * the product that carries it through the product button's own path (InvoiceActionListener 16);
 * 5 follows the voice input of the free item name by moving to the price; 6 follows the voice
 * input of the free item price by moving to the quantity (the same order as the fields' Next key).
 */
public final class ActivityCallback implements Function1<Object, Object> {
    public final InvoiceActivity activity;
    public final int kind;

    public ActivityCallback(InvoiceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        String text = (String) result;
        switch (this.kind) {
            case 0:
                ProductEntity scanned = null;
                Iterator<ProductEntity> products = this.activity.products.iterator();
                while (products.hasNext()) {
                    ProductEntity candidate = products.next();
                    if (candidate.getBarcode().equals(text)) {
                        scanned = candidate;
                        break;
                    }
                }
                if (scanned == null) {
                    Toast.makeText(this.activity, "لم يتم العثور على الصنف (" + text + ")", Toast.LENGTH_SHORT).show();
                    break;
                }
                this.activity.selectedProduct = scanned;
                new InvoiceActionListener(this.activity, 16).onClick(null);
                break;
            case 5:
                this.activity.focusWithDelay(this.activity.freeItemPriceEdit);
                break;
            default:
                this.activity.focusWithDelay(this.activity.freeItemQtyEdit);
                break;
        }
        return Unit.INSTANCE;
    }
}
