/*
 * Declares a single injection method that takes an InvoiceActivity.
 */
package com.yourname.qaqaccounting.ui.invoice;

public interface InvoiceActivity_GeneratedInjector {
    void injectInvoiceActivity(InvoiceActivity invoiceActivity);
}
