/*
 * Singleton encoder for four job constraint flags. Its static initializer starts a builder for
 * "isChargingRequired", then chains "isWifiRequired", "isDeviceIdleRequired" and
 * "canDownloadInBackground" with indices 1 to 3, and finishes with index 4, all under the default
 * SignMode. Each step takes the previous builder, so the call order fixes the field order.
 */
package app.core;

public final class JobConstraintsEncoder implements Encoder {
    public static final JobConstraintsEncoder INSTANCE = new JobConstraintsEncoder();

    static {
        FieldDescriptorBuilder builderA = FieldDescriptor2.createOptions("isChargingRequired");
        SignMode builder = SignMode.DEFAULT;
        FieldDescriptorBuilder builder1 = ContinuationUtils.enqueueWorkAndReturnContinuation(1, builder, builderA, "isWifiRequired");
        FieldDescriptorBuilder builder2 = builder1;
        FieldDescriptorBuilder builderB = ContinuationUtils.enqueueWorkAndReturnContinuation(2, builder, builder2, "isDeviceIdleRequired");
        FieldDescriptorBuilder builder3 = builderB;
        FieldDescriptorBuilder builderC = ContinuationUtils.enqueueWorkAndReturnContinuation(3, builder, builder3, "canDownloadInBackground");
        FieldDescriptorBuilder builder5 = builderC;
        ContinuationUtils.enqueueWorkEncoded(4, builder, builder5);
    }

    @Override
    public final void encode(Object input, Object context) {
        // A null input fails here; a context that is not an EncodingContext fails the cast below.
        Preconditions2.checkNotNull(input);
        EncodingContext encoder = (EncodingContext) context;
        throw null;
    }
}
