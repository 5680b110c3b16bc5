/*
 * Singleton encoder. Its static initializer chains field descriptor builders for "source" and
 * "errorCode" with running indices 1 and 2 under the default SignMode. encode rejects a null input
 * and casts its context to EncodingContext.
 */
package app.core;

public final class ErrorCodeEncoder2 implements Encoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        FieldDescriptorBuilder builder1 = FieldDescriptor2.createOptions("source");
        SignMode builder = SignMode.DEFAULT;
        FieldDescriptorBuilder builder2 = ContinuationUtils.enqueueWorkAndReturnContinuation(1, builder, builder1, "errorCode");
        FieldDescriptorBuilder builder3 = builder2;
        ContinuationUtils.enqueueWorkEncoded(2, builder, builder3);
    }

    @Override
    public final void encode(Object input, Object context) {
        Preconditions2.checkNotNull(input);
        EncodingContext encoder = (EncodingContext) context;
        throw null;
    }
}
