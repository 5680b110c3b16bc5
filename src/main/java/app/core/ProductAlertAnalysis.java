/*
 * Holds the result of checking one product for alerts: the product, its stock and expiry states,
 * the days left until expiry, a badge text and color for each state, and whether an alert is
 * needed. It is a value type: equals, hashCode and toString each cover all nine fields in
 * declaration order, so two analyses with equal fields compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

public final class ProductAlertAnalysis {

    public final ProductEntity product;
    public final StockLevel stockStatus;
    public final ExpiryStatus expiryStatus;
    /**
     * May be null; equals treats null as a value of its own, and hashCode counts it as 0.
     */
    public final Long daysUntilExpiry;
    public final String stockBadgeText;
    public final int stockBadgeColor;
    public final String expiryBadgeText;
    public final int expiryBadgeColor;
    public final boolean isAlertRequired;

    public ProductAlertAnalysis(ProductEntity productEntity, StockLevel stockLevel, ExpiryStatus expiryStatus,
            Long daysUntilExpiry, String stockBadgeText, int stockBadgeColor, String expiryBadgeText,
            int expiryBadgeColor, boolean isAlertRequired) {
        // Only product and expiryBadgeText are checked for null; the other reference arguments are
        // stored as given.
        Intrinsics.checkNotNullParameter( productEntity, "product");
        Intrinsics.checkNotNullParameter( expiryBadgeText, "expiryBadgeText");
        this.product = productEntity;
        this.stockStatus = stockLevel;
        this.expiryStatus = expiryStatus;
        this.daysUntilExpiry = daysUntilExpiry;
        this.stockBadgeText = stockBadgeText;
        this.stockBadgeColor = stockBadgeColor;
        this.expiryBadgeText = expiryBadgeText;
        this.expiryBadgeColor = expiryBadgeColor;
        this.isAlertRequired = isAlertRequired;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductAlertAnalysis)) {
            return false;
        }
        ProductAlertAnalysis productAlertAnalysis = (ProductAlertAnalysis) obj;
        // Enums are compared by identity, the other reference fields by Intrinsics.areEqual, which
        // accepts null on either side, and the ints and the boolean with ==.
        if (!Intrinsics.areEqual(this.product, productAlertAnalysis.product) || this.stockStatus != productAlertAnalysis.stockStatus || this.expiryStatus != productAlertAnalysis.expiryStatus || !Intrinsics.areEqual(this.daysUntilExpiry, productAlertAnalysis.daysUntilExpiry) || !Intrinsics.areEqual(this.stockBadgeText, productAlertAnalysis.stockBadgeText) || this.stockBadgeColor != productAlertAnalysis.stockBadgeColor || !Intrinsics.areEqual(this.expiryBadgeText, productAlertAnalysis.expiryBadgeText) || this.expiryBadgeColor != productAlertAnalysis.expiryBadgeColor || this.isAlertRequired != productAlertAnalysis.isAlertRequired) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // stockStatus and expiryStatus must be non-null, since their hashCode is called directly.
        // Fields are folded in declaration order with multiplier 31: product, then stockStatus,
        // then expiryStatus.
        int result = (this.expiryStatus.hashCode() + ((this.stockStatus.hashCode() + (this.product.hashCode() * 31)) * 31)) * 31;
        Long l = this.daysUntilExpiry;
        // Continues with daysUntilExpiry, then the stock badge text and color and the expiry badge
        // text and color through the MessageFormatter helpers with multiplier 31, and adds the
        // boolean's hash last.
        return Boolean.hashCode(this.isAlertRequired) + MessageFormatter.mixIntHash(this.expiryBadgeColor, MessageFormatter.mixStringHash(this.expiryBadgeText, MessageFormatter.mixIntHash(this.stockBadgeColor, MessageFormatter.mixStringHash(this.stockBadgeText, (result + (l == null ? 0 : l.hashCode())) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        ProductEntity productEntity = this.product;
        StockLevel stockLevel = this.stockStatus;
        ExpiryStatus expiryStatus = this.expiryStatus;
        Long days = this.daysUntilExpiry;
        String stockBadge = this.stockBadgeText;
        int stockColor = this.stockBadgeColor;
        String expiryBadge = this.expiryBadgeText;
        int expiryColor = this.expiryBadgeColor;
        boolean alertRequired = this.isAlertRequired;
        // Output looks like ProductAlertAnalysis(product=..., stockStatus=...,
        // isAlertRequired=true); a null daysUntilExpiry prints as null.
        StringBuilder sb = new StringBuilder("ProductAlertAnalysis(product=");
        sb.append(productEntity);
        sb.append(", stockStatus=");
        sb.append(stockLevel);
        sb.append(", expiryStatus=");
        sb.append(expiryStatus);
        sb.append(", daysUntilExpiry=");
        sb.append(days);
        sb.append(", stockBadgeText=");
        sb.append(stockBadge);
        sb.append(", stockBadgeColor=");
        sb.append(stockColor);
        sb.append(", expiryBadgeText=");
        sb.append(expiryBadge);
        sb.append(", expiryBadgeColor=");
        sb.append(expiryColor);
        sb.append(", isAlertRequired=");
        sb.append(alertRequired);
        sb.append(")");
        return sb.toString();
    }
}
