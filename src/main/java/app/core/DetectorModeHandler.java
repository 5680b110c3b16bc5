package app.core;

/**
 * Single shared instance. The static block sets field tags 1 to 3 in nesting order, all in DEFAULT
 * mode.
 */
public final class DetectorModeHandler implements ct1 {
    public static final DetectorModeHandler INSTANCE = new DetectorModeHandler();

    static {
        gx descriptor = FieldDescriptor2.createOptions("detectorMode");
        EncodingMode mode = EncodingMode.DEFAULT;
        ContinuationUtils.tagAndBuild(3, mode, ContinuationUtils.tagAndNext(2, mode, ContinuationUtils.tagAndNext(1, mode, descriptor, "streamModeSmoothingRatio"), "rawSizeMaskEnabled"));
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
