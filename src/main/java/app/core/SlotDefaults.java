package app.core;

/**
 * The fallback values of a c13, by type bit. Nothing is stored, so every type gives an empty h41.
 */
public class SlotDefaults {
    public h41 IlIl1l(int type) {
        return new h41();
    }
}
