/*
 * Component hook used to inject a ProductsListActivity.
 */
package com.yourname.qaqaccounting.ui.products;

public interface ProductsListActivity_GeneratedInjector {
  void injectProductsListActivity(ProductsListActivity productsListActivity);
}
