package app.core;

/**
 * A decoded barcode's values, as one kind of BarcodeSourceAdapter holds them.
 */
public final class BarcodeData {
    public String rawValue;
    public String displayValue;
}
