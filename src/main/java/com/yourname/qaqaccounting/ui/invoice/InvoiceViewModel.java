package com.yourname.qaqaccounting.ui.invoice;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.AccountingRepository;
import app.core.CartItem;
import app.core.CollectionFilters;
import app.core.DelegatingFlow;
import app.core.EmptyItemList;
import app.core.InvoiceTotals;
import app.core.ListUtils;
import app.core.MutableStateHolder;
import app.core.NullChecks;
import app.core.ProductIdPredicate;
import app.core.Repository;

/**
 * Holds the invoice cart as an observable list of CartItem. Every change publishes a whole new
 * list.
 */
public final class InvoiceViewModel extends ViewModel {
    public final DelegatingFlow cartItems;
    public final MutableStateHolder cartItemsState;
    public List cartSnapshot;
    public final DelegatingFlow totals;
    public final MutableStateHolder totalsState;
    /**
     * Starts at -1 and only goes down. Each addNewProduct call takes one value, for example -1,
     * then -2, then -3.
     */
    public int nextTempProductId = -1;
    public final Repository repository;

    public InvoiceViewModel(Repository repository) {
        NullChecks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        this.cartItemsState = StateFlowKt.MutableStateFlow(emptyList);
        this.cartItems = new DelegatingFlow(this.cartItemsState);
        this.totalsState = StateFlowKt.MutableStateFlow(InvoiceTotals.EMPTY);
        this.totals = new DelegatingFlow(this.totalsState);
        // The injected repository must be an AccountingRepository. Any other Repository fails here
        // with ClassCastException.
        AccountingRepository accountingRepository = (AccountingRepository) repository;
        accountingRepository.getAllProducts();
        accountingRepository.getAllAccounts();
        this.cartSnapshot = emptyList;
    }

    public static final Repository getRepository(InvoiceViewModel model) {
        return model.repository;
    }

    public static final MutableStateHolder getTotalsState(InvoiceViewModel model) {
        return model.totalsState;
    }

    public static final MutableStateHolder getCartItemsState(InvoiceViewModel model) {
        return model.cartItemsState;
    }

    public static final void setCartSnapshot(InvoiceViewModel model, List cartSnapshot) {
        model.cartSnapshot = cartSnapshot;
    }

    /**
     * Always appends a new line, even when the name or barcode matches an existing one, because
     * every call gets a fresh id.
     */
    public final void addNewProduct(String name, double price, double quantity, String unit, String barcode) {
        NullChecks.checkNotNullParameter(name, "name");
        NullChecks.checkNotNullParameter(unit, "unit");
        NullChecks.checkNotNullParameter(barcode, "barcode");
        // Products not yet saved get negative temporary ids
        int tempId = this.nextTempProductId;
        this.nextTempProductId = tempId - 1;
        // The trailing mask and null select the entity's default values for the omitted fields
        ProductEntity productEntity = new ProductEntity(tempId, null, null, barcode, name, "عام", 0, 0, null, false,
                false, 0.0, 0.0, 0.0, 0.0, false, 0.0, price, 0.0, 0.0, unit, null, 2686918, null);
        MutableStateHolder cartState = this.cartItemsState;
        // The current list is copied and a new one is set, so collectors see a new value rather
        // than an in-place change.
        ArrayList list = ListUtils.toMutableList((Collection) cartState.getValue());
        list.add(new CartItem(productEntity, quantity, price));
        cartState.setValue(list);
    }

    public final void clearCart() {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        this.cartItemsState.setValue(emptyList);
    }

    public final void removeItem(int productId) {
        MutableStateHolder cartState = this.cartItemsState;
        ArrayList list = ListUtils.toMutableList((Collection) cartState.getValue());
        // Removes every line with this id, not just the first. If nothing matches, the unchanged
        // copy is still published.
        CollectionFilters.removeAll(list, new ProductIdPredicate(productId));
        cartState.setValue(list);
    }

    public final void updateQuantity(int productId, double quantity) {
        // A zero or negative quantity removes the line instead of storing it.
        if (quantity <= 0.0) {
            removeItem(productId);
            return;
        }
        MutableStateHolder cartState = this.cartItemsState;
        ArrayList list = ListUtils.toMutableList((Collection) cartState.getValue());
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((CartItem) iterator.next()).product.getProductId() == productId) {
                break;
            }
            index++;
        }
        // An unknown productId leaves the cart unchanged and publishes nothing.
        if (index != -1) {
            list.set(index, CartItem.copy((CartItem) list.get(index), quantity, 0.0, 5));
            cartState.setValue(list);
        }
    }

    public final void addProduct(ProductEntity product) {
        MutableStateHolder cartState = this.cartItemsState;
        ArrayList list = ListUtils.toMutableList((Collection) cartState.getValue());
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // Lines are matched by product id only, and the first match wins.
            if (((CartItem) iterator.next()).product.getProductId() == product.getProductId()) {
                break;
            }
            index++;
        }
        // The sale price is used only for a product not yet in the cart. A matching line instead
        // has its quantity raised by 1, for example from 2.0 to 3.0.
        double salePrice = product.getSalePrice();
        if (index != -1) {
            CartItem existing = (CartItem) list.get(index);
            list.set(index, CartItem.copy(existing, existing.quantity + 1.0, 0.0, 5));
        } else {
            list.add(new CartItem(product, 1.0, salePrice));
        }
        cartState.setValue(list);
    }
}
