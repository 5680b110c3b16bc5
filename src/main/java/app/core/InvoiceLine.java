package app.core;

/**
 * One printed or rendered invoice row: quantity times unit price gives total, shown with the
 * product's name and unit.
 */
public final class InvoiceLine {
    public final double quantity;
    public final double unitPrice;
    public final double total;
    public final String productName;
    public final String unit;

    public InvoiceLine(double quantity, double unitPrice, double total, String productName, String unit) {
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.total = total;
        this.productName = productName;
        this.unit = unit;
    }
}
