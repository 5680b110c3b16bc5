/*
 * Component hook used to inject a ProductCatalogFeedActivity.
 */
package com.yourname.qaqaccounting.ui.products;

public interface ProductCatalogFeedActivity_GeneratedInjector {
  void injectProductCatalogFeedActivity(ProductCatalogFeedActivity productCatalogFeedActivity);
}
