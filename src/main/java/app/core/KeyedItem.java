package app.core;

import java.util.List;

/**
 * One saved order (an invoice numbered "ORD-..." or typed as an order) as the orders list, the
 * details screen and the orders PDF show it. Built by Formats from the invoice and its account;
 * invoiceId is the row key and the id the screens pass on.
 */
public final class KeyedItem {
    public final int invoiceId;
    /** The invoice number without its "ORD-" prefix, e.g. "240101120000". */
    public final String orderNumber;
    public final long invoiceDate;
    public final String dateTime;
    public final String partyName;
    public final String partyPhone;
    /** The invoice's type text; it names a supplier order when it is or contains "مورد". */
    public final String partyType;
    public final String partyCategory;
    /** The order lines (OrderItemDrawModel) read back from the invoice notes. */
    public final List items;
    public final int itemCount;
    public final String itemDescription;
    public final double totalQuantity;
    public final double totalAmount;
    public final String currency;

    public KeyedItem(int invoiceId, String orderNumber, long invoiceDate, String dateTime, String partyName,
            String partyPhone, String partyType, String partyCategory, List items, String itemDescription,
            double totalQuantity, double totalAmount, String currency) {
        this.invoiceId = invoiceId;
        this.orderNumber = orderNumber;
        this.invoiceDate = invoiceDate;
        this.dateTime = dateTime;
        this.partyName = partyName;
        this.partyPhone = partyPhone;
        this.partyType = partyType;
        this.partyCategory = partyCategory;
        this.items = items;
        this.itemCount = items.size();
        this.itemDescription = itemDescription;
        this.totalQuantity = totalQuantity;
        this.totalAmount = totalAmount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedItem)) {
            return false;
        }
        KeyedItem o = (KeyedItem) other;
        return invoiceId == o.invoiceId && orderNumber.equals(o.orderNumber) && invoiceDate == o.invoiceDate
                && dateTime.equals(o.dateTime) && partyName.equals(o.partyName) && partyPhone.equals(o.partyPhone)
                && partyType.equals(o.partyType) && partyCategory.equals(o.partyCategory) && items.equals(o.items)
                && itemDescription.equals(o.itemDescription) && Double.compare(totalQuantity, o.totalQuantity) == 0
                && Double.compare(totalAmount, o.totalAmount) == 0 && currency.equals(o.currency);
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(invoiceId);
        h = h * 31 + orderNumber.hashCode();
        h = h * 31 + Long.hashCode(invoiceDate);
        h = h * 31 + partyName.hashCode();
        h = h * 31 + partyPhone.hashCode();
        h = h * 31 + items.hashCode();
        h = h * 31 + Double.hashCode(totalAmount);
        return h * 31 + currency.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyedItem(invoiceId=" + invoiceId + ", orderNumber=" + orderNumber + ", partyName=" + partyName
                + ", totalAmount=" + totalAmount + ", currency=" + currency + ")";
    }
}
