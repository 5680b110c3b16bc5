package app.core;

/**
 * Stock state of a product as ProductStatusCalculator derives it; its texts and colours follow this
 * order (GOOD, LOW_STOCK, OUT_OF_STOCK).
 */
public enum StockLevel {
    GOOD,
    LOW_STOCK,
    OUT_OF_STOCK
}
