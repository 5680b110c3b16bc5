package app.core;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.ol1;
import app.core.ow3;
import app.core.pr2;
import app.core.qj2;
import app.core.r10;
import app.core.sv0;
import app.core.t60;

/**
 * Suspend step that receives the product list and fills the order-description dropdown with
 * product names.
 */
public final class ProductNamesLoader extends qj2 implements sv0 {

    public final QuotationsActivity activity;
    public Object value;

    public ProductNamesLoader(QuotationsActivity activity, t60 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final t60 I1IlIl(Object obj, t60 continuation) {
        ProductNamesLoader loader = new ProductNamesLoader(this.activity, continuation);
        loader.value = obj;
        return loader;
    }

    @Override
    public final Object I1lI1l(Object obj) {
        ow3.lI1lI1(obj);
        List products = (List) this.value;
        QuotationsActivity activity = this.activity;
        // The full entities stay on the activity, while the names list keeps their order with one
        // entry per product, duplicates included.
        activity.products = products;
        List names = new ArrayList(r10.IlI1II(products));
        Iterator it = products.iterator();
        while (it.hasNext()) {
            names.add(((ProductEntity) it.next()).getProductName());
        }
        ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, (List) names);
        AutoCompleteTextView view = activity.orderDescriptionInput;
        // An unbound input aborts here, before any adapter is set.
        if (view == null) {
            ol1.IlI1Il("actOrderDescription");
            throw null;
        }
        view.setAdapter(adapter);
        return pr2.Il1lIl;
    }

    @Override
    public final Object lIlI1l(Object obj, Object obj2) {
        // Each call builds a fresh loader holding the list argument, then runs its body with the
        // unit value.
        ProductNamesLoader loader = (ProductNamesLoader) I1IlIl((List) obj, (t60) obj2);
        pr2 unit = pr2.Il1lIl;
        loader.I1lI1l(unit);
        return unit;
    }
}
