package app.core;

/**
 * A detected barcode's values, as the other kinds of BarcodeSourceAdapter hold them.
 */
public final class BarcodeResult {
    public String rawValue;
    public String displayValue;
}
