/*
 * Three shared functions over ProductAlertAnalysis, selected by kind: one tests that the product
 * is not expired, one tests that it is not out of stock, and one returns its current stock. invoke
 * only casts its argument and forwards it to evaluate. evaluate returns Comparable so the boolean
 * results and the stock value share one type.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductStatusFilter extends Lambda implements Function1 {
  /**
   * Despite the names, INSTANCE_EXPIRED yields true for a product that is not expired, and
   * INSTANCE_OUT_OF_STOCK yields true when stock is not out.
   */
  public static final ProductStatusFilter INSTANCE_EXPIRED;
  public static final ProductStatusFilter INSTANCE_OUT_OF_STOCK;
  public static final ProductStatusFilter INSTANCE_CURRENT_STOCK;

  public final int kind;

  public ProductStatusFilter(int i) {
    super(1);
    kind = i;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
    case 0:
    return evaluate((ProductAlertAnalysis) p1);
    case 1:
    return evaluate((ProductAlertAnalysis) p1);
    default:
    return evaluate((ProductAlertAnalysis) p1);
    }
  }

  static {
    INSTANCE_EXPIRED = new ProductStatusFilter(0);
    INSTANCE_OUT_OF_STOCK = new ProductStatusFilter(1);
    INSTANCE_CURRENT_STOCK = new ProductStatusFilter(2);
  }

  // By kind: whether the product is not expired, whether it is not out of stock, or its current stock.
  public final Comparable evaluate(ProductAlertAnalysis analysis) {
    switch (kind) {
    case 0:
    Intrinsics.checkNotNullParameter(analysis, "");

      ExpiryStatus expiryStatus = analysis.expiryStatus;
      // Example: an expiryStatus of EXPIRED gives false; any other status, including null, gives
      // true.
      return expiryStatus != ExpiryStatus.EXPIRED ? true : false;
    case 1:

    Intrinsics.checkNotNullParameter(analysis, "");

      StockLevel stockStatus = analysis.stockStatus;
      return stockStatus != StockLevel.OUT_OF_STOCK ? true : false;
    default:
    Intrinsics.checkNotNullParameter(analysis, "");
          // Returned as is; unlike the other two kinds, this result is not a boolean.
          return analysis.product.getCurrentStock();
    }
  }
}
