/*
 * Encoder singleton for an error message. Its class initializer builds a descriptor from
 * "errorCode" and passes it through two nested calls numbered 1 and 2, the inner one naming
 * "textDetectionOptions".
 */
package app.core;

public final class SdkErrorEncoder implements Encoder {
    public static final SdkErrorEncoder INSTANCE = new SdkErrorEncoder();

    @Override
    public final void encode(Object obj, Object wrapper) {

        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) wrapper;
        throw null;
    }

    static {
        // Builds the field descriptors; the result is not kept
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("errorCode");
        SignMode signMode = SignMode.DEFAULT;
        // The inner call with 1 is evaluated before the outer call with 2.
        ContinuationUtils.enqueueWorkAndStart(
                2,
                signMode,
                ContinuationUtils.enqueueWorkWithTag(1, signMode, descriptor, "textDetectionOptions")
        );
    }
}
