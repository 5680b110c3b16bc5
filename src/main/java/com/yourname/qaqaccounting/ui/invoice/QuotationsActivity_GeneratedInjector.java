/*
 * Declares the method through which Hilt injects a QuotationsActivity instance.
 */
package com.yourname.qaqaccounting.ui.invoice;

public interface QuotationsActivity_GeneratedInjector {
    void injectQuotationsActivity(QuotationsActivity quotationsActivity);
}
