/*
 * A RecyclerView adapter that runs in one of two modes, fixed by which constructor is used. Mode 0
 * binds Product rows from data, each with a selectable checkbox. Mode 1 binds AccountEntity rows
 * from items, each with restore and permanent-delete buttons. In mode 0, restoreListener receives
 * the selected count after each selection change. In mode 1, restoreListener and data hold the two
 * button callbacks. The lists start as the Kotlin empty list, so nothing shows until a caller
 * assigns a list and notifies.
 */
package app.core;

import kotlin.collections.EmptyList;

import android.view.ViewGroup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Serves two lists: preset product rows (mode 0) and deleted accounts (mode 1).
 */
public final class AccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: preset products, 1: deleted accounts
    public final int mode;
    /**
     * Account rows for mode 1; this is also the list getSelectedItems filters, casting each
     * element to Product.
     */
    public List items;
    public final Object restoreListener;

    /**
     * Holds a List of Product in mode 0 but the permanent-delete Function1 in mode 1, so every
     * read casts it according to mode.
     */
    public Object data;

    /**
     * Mode 0 constructor: the handler receives the selected count from notifySelectionChanged.
     */
    public AccountListAdapter(Function1 callbackHandler) {
        this.mode = 0;
        this.items = EmptyList.INSTANCE;
        this.restoreListener = callbackHandler;
        this.data = EmptyList.INSTANCE;
    }

    /**
     * Walks items and keeps, in list order, the elements whose selected flag is true; an empty
     * list gives an empty result. Each element is cast to Product.
     */
    public final ArrayList getSelectedItems() {
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Product) obj).selected) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Sets the flag on every Product in data, redraws all rows, then reports the new count through
     * notifySelectionChanged.
     */
    public final void setAllSelected(boolean z) {
        Iterator it = ((List) this.data).iterator();
        while (it.hasNext()) {
            ((Product) it.next()).selected = z;
        }
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts the product list in data; mode 1 counts items.
        switch (mode) {
            case 0:
                return ((List) this.data).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0: {
                View inflate = Preconditions2.inflate(viewGroup, "parent", R.layout.item_preset_product_row, viewGroup, false);
                NullChecks.checkNotNull(inflate);
                return new ProductViewHolder2(this, inflate);
            }
            default: {
                View view = Preconditions2.inflate(viewGroup, "parent", R.layout.item_deleted_account, viewGroup, false);
                NullChecks.checkNotNull(view);
                return new AccountViewHolder3(view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (mode) {
            case 0: {
                ProductViewHolder2 productViewHolder = (ProductViewHolder2) baseViewHolder;
                Product product = (Product) ((List) this.data).get(i);
                NullChecks.checkNotNullParameter(product, "item");
                productViewHolder.productNameView.setText(product.name);
                productViewHolder.categoryBadge.setText(product.category);
                productViewHolder.unitBadge.setText("الوحدة: " + product.unit);
                MaterialCheckBox materialCheckBox = productViewHolder.checkBox;
                // Detach the old listener first: a recycled holder still carries its previous
                // product's listener, and setChecked would fire it and flip that product's flag.
                materialCheckBox.setOnCheckedChangeListener(null);
                materialCheckBox.setChecked(product.selected);
                // Selected rows get one fixed ARGB card colour; unselected rows get -1.
                int n = product.selected ? -2034946 : -1;
                productViewHolder.cardView.setCardBackgroundColor(n);
                materialCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(product, productViewHolder, productViewHolder.adapter));
                productViewHolder.itemView.setOnClickListener(new ActionClickListener2(9, productViewHolder));
                return;
            }
            default: {
                AccountViewHolder3 viewHolder = (AccountViewHolder3) baseViewHolder;
                Object[] objArr = new Object[2];
                AccountEntity account = (AccountEntity) this.items.get(i);
                // In mode 1, data is the permanent-delete callback, not a list.
                Function1 deleteHandler = (Function1) this.data;
                NullChecks.checkNotNullParameter(account, "account");
                Function1 restoreHandler = (Function1) this.restoreListener;
                NullChecks.checkNotNullParameter(restoreHandler, "onRestore");
                NullChecks.checkNotNullParameter(deleteHandler, "onDeletePermanent");
                viewHolder.accountNameView.setText(account.getAccountName());
                Locale locale = Locale.US;
                objArr[0] = account.getAccountType();
                objArr[1] = account.getCurrentBalance();
                // Formats type and balance with US grouping and two decimals; for example, a
                // balance of 1234.5 shows as 1,234.50.
                String details = Preconditions2.formatArgs(objArr, 2, locale,
                        "النوع: %s | الرصيد: %,.2f",
                        "format(...)");
                viewHolder.accountDetailsView.setText(details);
                // Each button gets a ClickListener built from its own callback and this row's
                // account.
                viewHolder.restoreButton.setOnClickListener(new ClickListener(restoreHandler, account, 4));
                viewHolder.permanentDeleteButton.setOnClickListener(new ClickListener(deleteHandler, account, 5));
                return;
            }
        }
    }

    /**
     * Boxes the selected count and passes it to the handler given to the mode 0 constructor.
     */
    public final void notifySelectionChanged() {
        Integer count = getSelectedItems().size();
        ((Function1) this.restoreListener).invoke(count);
    }

    /**
     * Mode 1 constructor: the restore callback goes in restoreListener and the delete callback in
     * data.
     */
    public AccountListAdapter(Function1 restoreHandler, Function1 deleteHandler) {
        this.mode = 1;
        this.restoreListener = restoreHandler;
        this.data = deleteHandler;
        this.items = EmptyList.INSTANCE;
    }
}
