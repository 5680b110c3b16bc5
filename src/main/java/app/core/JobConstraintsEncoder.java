package app.core;

public final class JobConstraintsEncoder implements Encoder {
    public static final JobConstraintsEncoder INSTANCE = new JobConstraintsEncoder();

    static {
        // Descriptors for the four constraint names are built once at class load, chained in the
        // order written, with the numbers 1 to 4 passed along.
        DescriptorBuilder builderA = FieldNames.createOptions("isChargingRequired");
        EncodingMode builder = EncodingMode.DEFAULT;
        DescriptorBuilder builder1 = ContinuationUtils.enqueueWorkAndReturnContinuation(1, builder, builderA, "isWifiRequired");
        DescriptorBuilder builder2 = builder1;
        DescriptorBuilder builderB = ContinuationUtils.enqueueWorkAndReturnContinuation(2, builder, builder2, "isDeviceIdleRequired");
        DescriptorBuilder builder3 = builderB;
        DescriptorBuilder builderC = ContinuationUtils.enqueueWorkAndReturnContinuation(3, builder, builder3, "canDownloadInBackground");
        DescriptorBuilder builder5 = builderC;
        ContinuationUtils.enqueueWorkNl(4, builder, builder5);
    }

    @Override
    public final void encode(Object input, Object context) {
        // input is checked for null before the context is cast.
        Preconditions2.checkNotNull(input);
        ProtoEncoderDoNotUseEncoder encoder = (ProtoEncoderDoNotUseEncoder) context;
        throw null;
    }
}
