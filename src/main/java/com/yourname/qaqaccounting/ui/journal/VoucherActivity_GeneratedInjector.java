/*
 * Declares the one method through which the injection component fills in a VoucherActivity.
 */
package com.yourname.qaqaccounting.ui.journal;

public interface VoucherActivity_GeneratedInjector {
    void injectVoucherActivity(VoucherActivity voucherActivity);
}
