/*
 * Dialog button listener that carries a complete invoice, made up of its header strings, its
 * subtotal, discount, tax, total and paid amounts, its notes and its item list. All of these are
 * captured when the listener is built. On click it passes them in one call to
 * InvoiceActivity.sendInvoice and then finishes that activity. The button index is ignored, so the
 * listener behaves the same for whichever dialog button it is attached to.
 */
package app.core;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.util.List;

public final class InvoiceSaveListener implements DialogInterface.OnClickListener {
    public final InvoiceActivity activity;
    public final String invoiceNumber;
    public final String invoiceDate;
    public final String partyName;
    public final String warehouse;
    public final String paymentMethod;
    public final String currency;
    /**
     * The amounts are stored exactly as given; nothing here checks that total matches subtotal
     * minus discount plus tax.
     */
    public final double subtotal;
    public final double discount;
    public final double tax;
    public final double total;
    public final double paid;
    public final String notes;
    /**
     * Only the reference is kept, so changes made to this list after construction are visible when
     * the invoice is sent.
     */
    public final List items;

    public InvoiceSaveListener(InvoiceActivity activity, String invoiceNumber, String invoiceDate, String partyName, String warehouse, String paymentMethod, String currency, double subtotal, double discount, double tax, double total, double paid, String notes, List items) {
        this.activity = activity;
        this.invoiceNumber = invoiceNumber;
        this.invoiceDate = invoiceDate;
        this.partyName = partyName;
        this.warehouse = warehouse;
        this.paymentMethod = paymentMethod;
        this.currency = currency;
        this.subtotal = subtotal;
        this.discount = discount;
        this.tax = tax;
        this.total = total;
        this.paid = paid;
        this.notes = notes;
        this.items = items;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        InvoiceActivity activity = this.activity;
        String invoiceNumber = this.invoiceNumber;
        String invoiceDate = this.invoiceDate;
        String partyName = this.partyName;
        String warehouse = this.warehouse;
        String paymentMethod = this.paymentMethod;
        String currency = this.currency;
        double subtotal = this.subtotal;
        double discount = this.discount;
        double tax = this.tax;
        double total = this.total;
        double paid = this.paid;
        String notes = this.notes;
        List items = this.items;
        activity.sendInvoice(invoiceNumber, invoiceDate, partyName, warehouse, paymentMethod, currency, subtotal, discount, tax, total, paid, notes, items);
        // Runs only after sendInvoice returns normally; if sending throws, the activity stays
        // open.
        activity.finish();
    }
}
