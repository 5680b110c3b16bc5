/*
 * Singleton encoder whose class setup builds a field descriptor named inferenceCommonLogEvent and
 * chains three numbered entries onto it.
 */
package app.core;

public final class CommonLogEventEncoder2 implements Encoder {
    public static final CommonLogEventEncoder2 INSTANCE = new CommonLogEventEncoder2();

    static {
        final FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        final SignMode encoding = SignMode.DEFAULT;
        // The nested calls run innermost first: number 1 with "options", then 2 with "imageInfo",
        // then 3, all using SignMode.DEFAULT.
        ContinuationUtils.enqueueWorkEncoded(3, encoding,
                ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        Preconditions2.checkNotNull(obj);
        final EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
