package app.core;

public final class InferenceLogEncoder5 implements Encoder {
    public static final InferenceLogEncoder5 INSTANCE = new InferenceLogEncoder5();

    static {
        DescriptorBuilder builder = DescriptorFactory.builder("inferenceCommonLogEvent");
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        ContinuationUtils.enqueueWorkNl(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, builder, "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkInstance(obj);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
