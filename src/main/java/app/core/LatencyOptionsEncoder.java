package app.core;

import app.core.gx;

public final class LatencyOptionsEncoder implements Encoder {
    public static final LatencyOptionsEncoder INSTANCE = new LatencyOptionsEncoder();

    static {
        gx options = FieldNames.createOptions("options");
        EncodingMode mode = EncodingMode.DEFAULT;
        DescriptorChain.linkLast(5, mode,
                DescriptorChain.link(4, mode,
                DescriptorChain.link(3, mode, DescriptorChain.link(2, mode, DescriptorChain.link(1, mode, options, "latencyMs"), "burstCount"),
                "estimatedCaptureLatencyMs"), "errorCode"));
    }

    /**
     * After the check it always throws a NullPointerException, so it never returns normally.
     */
    @Override
    public final void encode(Object obj, Object context) {
        EncoderChecks.checkValue(obj);
        throw null;
    }
}
