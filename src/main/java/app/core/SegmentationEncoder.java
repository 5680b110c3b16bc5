package app.core;

/**
 * Singleton encoder for "sampledSegmentations"; the static block builds its field descriptors
 * once, when the class loads.
 */
public final class SegmentationEncoder implements ct1 {
    public static final SegmentationEncoder INSTANCE = new SegmentationEncoder();

    static {
        gx descriptor = zn0.Il1lIl("sampledSegmentations");
        nl3 encoding = nl3.DEFAULT;
        l63.lIlI1l(2, encoding, l63.Il1IlI(1, encoding, descriptor, "actualCount"));
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) {
        is.IlI1II(obj);
        dt1 encodingContext = (dt1) obj2;
        throw null;
    }
}
