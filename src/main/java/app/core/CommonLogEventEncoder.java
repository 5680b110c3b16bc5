/*
 * Encoder singleton whose static block feeds an "inferenceCommonLogEvent" descriptor builder
 * through calls pairing "options" with 1 and "imageInfo" with 2, then a call with 3, all in
 * default mode. encode null-checks its value, then throws.
 */
package app.core;

public final class CommonLogEventEncoder implements Encoder {
    public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode schemaModeDefault = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, schemaModeDefault, ContinuationUtils.enqueueWorkAndReturnContinuation(2, schemaModeDefault,
                ContinuationUtils.enqueueWorkAndReturnContinuation(1, schemaModeDefault, builder, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
