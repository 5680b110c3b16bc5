/*
 * Immutable value for one order line to draw: product and unit names, quantity, unit price and
 * total price. Both names are checked for null on construction. equals, hashCode and toString
 * cover all five fields, and copy builds a variant that keeps chosen fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemDrawModel {
    public final double quantity;
    public final String productName;
    public final String unitName;
    public final double unitPrice;
    public final double totalPrice;

    /**
     * Takes the three numbers first and the two names last, unlike the field order; the total is
     * stored as given and is not computed from quantity and unit price.
     */
    public OrderItemDrawModel(double d, double unitPrice, double totalPrice, String productName, String unitName) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        this.productName = productName;
        this.quantity = d;
        this.unitName = unitName;
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final double getQuantity() {
        return this.quantity;
    }

    // Each set bit in mask keeps the source model's value for that field instead of the argument.
    public static OrderItemDrawModel copy(OrderItemDrawModel model, String productName, double quantity, String unitName, double unitPrice, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps both names and takes quantity and unit price
        // from the arguments.
        String newProductName = (mask & 1) != 0 ? model.productName : productName;
        double newQuantity = (mask & 2) != 0 ? model.quantity : quantity;
        String newUnitName = (mask & 4) != 0 ? model.unitName : unitName;
        double newUnitPrice = (mask & 8) != 0 ? model.unitPrice : unitPrice;
        // totalPrice has no parameter or mask bit, so a copy always keeps the source total even
        // when quantity or unit price change.
        double newTotalPrice = model.totalPrice;
        Intrinsics.checkNotNullParameter(newProductName, "productName");
        Intrinsics.checkNotNullParameter(newUnitName, "unitName");
        return new OrderItemDrawModel(newQuantity, newUnitPrice, newTotalPrice, newProductName, newUnitName);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrderItemDrawModel)) {
                return false;
            }
            OrderItemDrawModel orderItemDrawModel = (OrderItemDrawModel) obj;
            // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0, in line with Double.hashCode.
            if (!Intrinsics.areEqual(this.productName, orderItemDrawModel.productName) || Double.compare(this.quantity, orderItemDrawModel.quantity) != 0 || !Intrinsics.areEqual(this.unitName, orderItemDrawModel.unitName) || Double.compare(this.unitPrice, orderItemDrawModel.unitPrice) != 0 || Double.compare(this.totalPrice, orderItemDrawModel.totalPrice) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order equals checks them: it starts from productName's hash
        // times 31 and adds totalPrice's hash last.
        return Double.hashCode(this.totalPrice) + Preconditions2.hashDouble(this.unitPrice, Preconditions2.combineHash(this.unitName, Preconditions2.hashDouble(this.quantity, this.productName.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "OrderItemDrawModel(productName=" + this.productName + ", quantity=" + this.quantity + ", unitName=" + this.unitName + ", unitPrice=" + this.unitPrice + ", totalPrice=" + this.totalPrice + ")";
    }
}
