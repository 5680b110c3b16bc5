package app.core;

/**
 * The fallback values of a c13, by type bit. Nothing is stored, so every type gives an empty h41.
 */
public class SlotDefaults {
    public h41 get(int type) {
        return new h41();
    }
}
