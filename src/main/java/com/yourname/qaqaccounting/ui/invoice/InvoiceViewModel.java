/*
 * Holds an invoice cart in cartItemsState, exposed through the cartItems wrapper, while totals
 * starts in IdleState. Each cart operation copies the current list into a fresh ArrayList, edits
 * the copy and sets it back, so a list already emitted is never changed in place. Lines are
 * matched by product id: addProduct bumps an existing line or appends one, updateQuantity replaces
 * a line or, at zero or below, removes it, and addNewProduct creates unsaved products with
 * negative temporary ids.
 */
package com.yourname.qaqaccounting.ui.invoice;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModel;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.core.AccountingRepository;
import app.core.CartItem;
import app.core.DelegatingFlow;
import app.core.IdleState;
import app.core.ListUtils;
import app.core.NullChecks;
import app.core.ProductIdPredicate;
import app.core.LedgerRepository;

public final class InvoiceViewModel extends ViewModel {
    public final DelegatingFlow cartItems;
    public final MutableStateFlow cartItemsState;
    /**
     * Starts as the empty list and changes only through the static setCartSnapshot.
     */
    public List cartSnapshot;
    public final DelegatingFlow totals;
    public final MutableStateFlow totalsState;
    /**
     * Counts down from -1, so temporary ids never repeat within one view model.
     */
    public int nextTempProductId = -1;
    public final LedgerRepository repository;

    public InvoiceViewModel(LedgerRepository repository) {
        NullChecks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.cartItemsState = StateFlowKt.MutableStateFlow(emptyList);
        this.cartItems = new DelegatingFlow(this.cartItemsState);
        this.totalsState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.totals = new DelegatingFlow(this.totalsState);
        // The injected repository must be an AccountingRepository. Any other LedgerRepository fails here
        // with ClassCastException.
        AccountingRepository accountingRepository = (AccountingRepository) repository;
        // Both results are discarded; only the calls are made during construction.
        accountingRepository.getAllProducts();
        accountingRepository.getAllAccounts();
        this.cartSnapshot = emptyList;
    }

    public static final LedgerRepository getRepository(InvoiceViewModel model) {
        return model.repository;
    }

    public static final MutableStateFlow getTotalsState(InvoiceViewModel model) {
        return model.totalsState;
    }

    public static final MutableStateFlow getCartItemsState(InvoiceViewModel model) {
        return model.cartItemsState;
    }

    public static final void setCartSnapshot(InvoiceViewModel model, List cartSnapshot) {
        model.cartSnapshot = cartSnapshot;
    }

    public final void addNewProduct(String name, double price, double quantity, String unit, String barcode) {
        NullChecks.checkNotNullParameter(name, "name");
        NullChecks.checkNotNullParameter(unit, "unit");
        NullChecks.checkNotNullParameter(barcode, "barcode");
        // Products not yet saved get negative temporary ids
        int tempId = this.nextTempProductId;
        this.nextTempProductId = tempId - 1;
        // The fields the mask 2686918 left to their defaults are written with the entity's own default values
        ProductEntity productEntity = new ProductEntity(tempId, UUID.randomUUID().toString(), "", barcode, name, "عام", 0, 1, "AVERAGE", false,
                false, 5.0, 10.0, 0.0, 1000.0, true, 0.0, price, 0.0, 5.0, unit, "");
        MutableStateFlow cartState = this.cartItemsState;
        // Copying keeps the list the flow already holds unchanged, so setValue publishes a
        // distinct list object.
        ArrayList list = ListUtils.toMutableList((Collection) cartState.getValue());
        // The given price and quantity go straight into a new line, with no merge against lines
        // already in the cart.
        list.add(new CartItem(productEntity, quantity, price));
        cartState.setValue(list);
    }

    public final void clearCart() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.cartItemsState.setValue(emptyList);
    }

    public final void removeItem(int productId) {
        MutableStateFlow cartState = this.cartItemsState;
        ArrayList list = ListUtils.toMutableList((Collection) cartState.getValue());
        // Every item matched by the ProductIdPredicate built from productId is dropped, and the
        // new list is set even when nothing was removed.
        CollectionsKt.removeAll(list, new ProductIdPredicate(productId));
        cartState.setValue(list);
    }

    public final void updateQuantity(int productId, double quantity) {
        // Zero or negative quantities remove the line instead; for example, updateQuantity(7, 0)
        // drops product 7.
        if (quantity <= 0.0) {
            removeItem(productId);
            return;
        }
        MutableStateFlow cartState = this.cartItemsState;
        ArrayList list = ListUtils.toMutableList((Collection) cartState.getValue());
        Iterator iterator = list.iterator();
        int index = 0;
        // Linear search for the first line whose product id matches; index ends as -1 when none
        // does.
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
        // Unknown ids leave the cart untouched and publish nothing; otherwise the matched line is
        // replaced by a copy built with the new quantity.
        if (index != -1) {
            list.set(index, CartItem.copy((CartItem) list.get(index), quantity, 0.0, 5));
            cartState.setValue(list);
        }
    }

    public final void addProduct(ProductEntity product) {
        MutableStateFlow cartState = this.cartItemsState;
        ArrayList list = ListUtils.toMutableList((Collection) cartState.getValue());
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((CartItem) iterator.next()).product.getProductId() == product.getProductId()) {
                break;
            }
            index++;
        }
        // Read before branching but used only when the product is new to the cart.
        double salePrice = product.getSalePrice();
        // Example: a line for product 7 at quantity 2 becomes 3, while an id not in the cart is
        // appended at quantity 1, priced at the product's sale price.
        if (index != -1) {
            CartItem existing = (CartItem) list.get(index);
            list.set(index, CartItem.copy(existing, existing.quantity + 1.0, 0.0, 5));
        } else {
            list.add(new CartItem(product, 1.0, salePrice));
        }
        cartState.setValue(list);
    }
}
