package app.core;

/**
 * The source of a scanned barcode: kind 0 holds a BarcodeData as its delegate, any other kind a
 * BarcodeResult.
 */
public class BarcodeSourceAdapter {
    public int kind;
    public Object delegate;
}
