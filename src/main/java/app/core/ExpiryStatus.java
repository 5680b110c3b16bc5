package app.core;

/**
 * Expiry state of a product as ProductStatusCalculator derives it; its texts and colours follow this
 * order (NONE, GOOD, EXPIRING_SOON, EXPIRED).
 */
public enum ExpiryStatus {
    NONE,
    GOOD,
    EXPIRING_SOON,
    EXPIRED
}
