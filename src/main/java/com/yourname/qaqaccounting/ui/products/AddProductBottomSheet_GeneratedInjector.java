/*
 * Component hook that Hilt_AddProductBottomSheet casts generatedComponent() to in onAttach.
 */
package com.yourname.qaqaccounting.ui.products;

public interface AddProductBottomSheet_GeneratedInjector {
    void injectAddProductBottomSheet(AddProductBottomSheet addProductBottomSheet);
}
