/*
 * Carries every value needed to share an invoice as an image and hands them over when a dialog
 * button is pressed. The constructor stores them unchanged. onClick reads them back, checks all
 * but issueDate for null, and calls InvoiceActivity.shareInvoiceAsImage with the same values in
 * constructor order. The dialog and button index are ignored, so any button wired to this listener
 * starts the share.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.util.List;

public final class InvoiceShareClickListener implements DialogInterface.OnClickListener {
    public final InvoiceActivity activity;
    public final double total;
    public final String invoiceNumber;
    public final String customerName;
    public final String issueDate;
    public final String invoiceType;
    /**
     * A raw List stored by reference and not copied, so changes the caller makes before the click
     * show up in the share.
     */
    public final List items;
    public final double discount;
    public final double tax;
    public final double subtotal;
    /**
     * Passed separately from total, subtotal, discount and tax; nothing here checks how they
     * relate or recomputes one from another.
     */
    public final double grandTotal;
    public final String currency;
    public final String footer;
    public final String balanceNotice;
    public final String customerPhone;
    public final String customerAddress;
    public final String customerTaxNumber;
    public final String formattedPhone;
    public final String shareText;

    /**
     * No checks run at construction; null values are only caught later in onClick, one parameter
     * at a time.
     */
    public InvoiceShareClickListener(InvoiceActivity activity, double total, String invoiceNumber, String customerName, String issueDate, String invoiceType, List items, double discount, double tax, double subtotal, double grandTotal, String currency, String footer, String balanceNotice, String customerPhone, String customerAddress, String customerTaxNumber, String formattedPhone, String shareText) {
        this.activity = activity;
        this.total = total;
        this.invoiceNumber = invoiceNumber;
        this.customerName = customerName;
        this.issueDate = issueDate;
        this.invoiceType = invoiceType;
        this.items = items;
        this.discount = discount;
        this.tax = tax;
        this.subtotal = subtotal;
        this.grandTotal = grandTotal;
        this.currency = currency;
        this.footer = footer;
        this.balanceNotice = balanceNotice;
        this.customerPhone = customerPhone;
        this.customerAddress = customerAddress;
        this.customerTaxNumber = customerTaxNumber;
        this.formattedPhone = formattedPhone;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        InvoiceActivity invoiceActivity = this.activity;
        double d = this.total;
        String str = this.invoiceNumber;
        String str2 = this.customerName;
        String str3 = this.issueDate;
        String str4 = this.invoiceType;
        List list = this.items;
        double d2 = this.discount;
        double d3 = this.tax;
        double d4 = this.subtotal;
        double d5 = this.grandTotal;
        String str5 = this.currency;
        String str6 = this.footer;
        String str7 = this.balanceNotice;
        String str8 = this.customerPhone;
        String str9 = this.customerAddress;
        String str10 = this.customerTaxNumber;
        String str11 = this.formattedPhone;
        String str12 = this.shareText;
        int i2 = InvoiceActivity.REQUEST_CODE;
        // checkNotNullParameter throws NullPointerException when its value is null, so the first
        // null in this order ends the call.
        Intrinsics.checkNotNullParameter(invoiceActivity, "");
        Intrinsics.checkNotNullParameter(str, "$invoiceNum");
        Intrinsics.checkNotNullParameter(str2, "$customerName");
        Intrinsics.checkNotNullParameter(str4, "$invoiceTypeTitle");
        Intrinsics.checkNotNullParameter(list, "$itemsToDraw");
        Intrinsics.checkNotNullParameter(str5, "$currency");
        Intrinsics.checkNotNullParameter(str6, "");
        Intrinsics.checkNotNullParameter(str7, "$balanceNotice");
        Intrinsics.checkNotNullParameter(str8, "$customerPhone");
        Intrinsics.checkNotNullParameter(str9, "$customerAddress");
        Intrinsics.checkNotNullParameter(str10, "$customerTaxNumber");
        Intrinsics.checkNotNullParameter(str11, "$formattedPhone");
        Intrinsics.checkNotNullParameter(str12, "$shareText");
        // issueDate (str3) is passed unchecked and may be null. The argument order must match
        // shareInvoiceAsImage exactly: neighbouring parameters share double or String types, so a
        // swap would still compile.
        InvoiceActivity.shareInvoiceAsImage(invoiceActivity, d, str, str2, str3, str4, list, d2, d3, d4, d5, str5, str6, str7, str8, str9, str10, str11, str12);
    }
}
