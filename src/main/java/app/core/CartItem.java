/*
 * Immutable cart line that pairs a product with a quantity and a unit price. getTotal multiplies
 * the two, and copy builds a variant of an existing item under a bit mask.
 */
package app.core;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

public final class CartItem {
   public final ProductEntity product;
   public final double quantity;
   public final double unitPrice;

   public CartItem(ProductEntity product, double quantity, double unitPrice) {
      this.product = product;
      this.quantity = quantity;
      this.unitPrice = unitPrice;
   }

   // Bits of mask select which values are taken from item instead of the arguments.
   public static CartItem copy(CartItem item, double quantity, double unitPrice, int mask) {
      ProductEntity product;
      // Example: mask 5 sets bits 1 and 4, so the result keeps item's product and unit price and
      // uses the quantity argument. With bit 1 clear the product is null, because copy takes no
      // product argument.
      if ((mask & 1) != 0) {
         product = item.product;
      } else {
         product = null;
      }

      double newQuantity = (mask & 2) != 0 ? item.quantity : quantity;
      double newUnitPrice = (mask & 4) != 0 ? item.unitPrice : unitPrice;
      return new CartItem(product, newQuantity, newUnitPrice);
   }

   public final double getTotal() {
      // Example: quantity 2.5 at unit price 40.0 gives 100.0; no rounding is applied.
      return this.quantity * this.unitPrice;
   }

   public final ProductEntity getProduct() {
      return this.product;
   }

   public final double getUnitPrice() {
      return this.unitPrice;
   }

   public final double getQuantity() {
      return this.quantity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CartItem) {
            CartItem item = (CartItem)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Checks.areEqual(this.product, item.product) && Double.compare(this.quantity, item.quantity) == 0 && Double.compare(this.unitPrice, item.unitPrice) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls product.hashCode(), so product must be non-null when an item is hashed.
      return ((Preconditions2.combineHash(this.quantity, this.product.hashCode() * 31, 31)) + Double.hashCode(this.unitPrice));
   }

   @Override
   public final String toString() {
      return "CartItem(product=" + this.product + ", quantity=" + this.quantity + ", unitPrice=" + this.unitPrice + ")";
   }
}
