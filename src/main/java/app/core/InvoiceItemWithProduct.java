/*
 * Immutable record of one invoice line joined with its product's name and unit. equals compares
 * all eight fields, hashCode folds them together in declaration order, and toString prints them in
 * the Kotlin data-class style. The constructor rejects a null productName or unit with Kotlin's
 * null-check, so both string fields are always non-null afterwards.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceItemWithProduct {
    public final int    itemId;
    public final int    invoiceId;
    public final int    productId;
    public final String productName;
    public final double quantity;
    public final double unitPrice;
    /**
     * Stored as given; this class never computes it from quantity and unitPrice.
     */
    public final double totalPrice;
    public final String unit;

    public InvoiceItemWithProduct(int itemId, int invoiceId, int productId, String productName, double quantity, double unitPrice, double totalPrice, String unit) {
        // Throws right away if productName is null, so equals and hashCode can use it without null
        // checks.
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.itemId = itemId;
        this.invoiceId = invoiceId;
        this.productId = productId;
        this.productName = productName;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceItemWithProduct)) {
            return false;
        }
        InvoiceItemWithProduct invoiceItemWithProduct = (InvoiceItemWithProduct) obj;
        // The int ids are compared first, so records with different ids are rejected before any
        // string or double comparison.
        if (this.itemId != invoiceItemWithProduct.itemId) {
            return false;
        }
        if (this.invoiceId != invoiceItemWithProduct.invoiceId) {
            return false;
        }
        if (this.productId != invoiceItemWithProduct.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, invoiceItemWithProduct.productName)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching how Double hashes.
        if (Double.compare(this.quantity, invoiceItemWithProduct.quantity) != 0) {
            return false;
        }
        if (Double.compare(this.unitPrice, invoiceItemWithProduct.unitPrice) != 0) {
            return false;
        }
        if (Double.compare(this.totalPrice, invoiceItemWithProduct.totalPrice) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.unit, invoiceItemWithProduct.unit);
    }

    @Override
    public final int hashCode() {
        // Built inside-out with a multiplier of 31: itemId's hash is the seed, then invoiceId,
        // productId, productName, quantity, unitPrice and totalPrice are folded in, and unit's
        // hash is added last.
        return this.unit.hashCode() + Preconditions2.hashDouble(this.totalPrice, Preconditions2.hashDouble(this.unitPrice, Preconditions2.hashDouble(this.quantity, MessageFormatter.hashString(this.productName, MessageFormatter.hashInt(this.productId, MessageFormatter.hashInt(this.invoiceId, Integer.hashCode(this.itemId) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("InvoiceItemWithProduct(itemId=");
        sb2.append(this.itemId);
        sb2.append(", invoiceId=");
        sb2.append(this.invoiceId);
        sb2.append(", productId=");
        sb2.append(this.productId);
        sb2.append(", productName=");
        sb2.append(this.productName);
        sb2.append(", quantity=");
        sb2.append(this.quantity);
        sb2.append(", unitPrice=");
        sb2.append(this.unitPrice);
        sb2.append(", totalPrice=");
        sb2.append(this.totalPrice);
        sb2.append(", unit=");
        // Ends the text with unit and the closing parenthesis, giving e.g.
        // InvoiceItemWithProduct(itemId=1, invoiceId=2, …, unit=kg).
        return Preconditions2.appendClosing(sb2, this.unit, ")");
    }
}
