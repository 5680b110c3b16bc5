/*
 * Encoder singleton whose class initializer builds a chain of field descriptors for an options
 * message. A builder started from "languageOption" passes through nested calls that take the
 * numbers 3, 4 and 5, with "isUsingLegacyApi" and "sdkVersion" as names.
 */
package app.core;

public final class ModelOptionsEncoder2 implements Encoder {
    public static final ModelOptionsEncoder2 INSTANCE = new ModelOptionsEncoder2();

    static {
        // Builds the field descriptors; the result is not kept
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("languageOption");
        SignMode signMode = SignMode.DEFAULT;
        // Arguments are evaluated innermost first, so the call with 3 runs before the one with 4,
        // and the outer call with 5 takes no name.
        ContinuationUtils.enqueueWorkAndStart(
                5,
                signMode,
                ContinuationUtils.enqueueWorkWithTag(
                        4,
                        signMode,
                        ContinuationUtils.enqueueWorkWithTag(3, signMode, descriptor, "isUsingLegacyApi"),
                        "sdkVersion"
                )
        );
    }

    @Override
    public final void encode(Object obj, Object wrapper) {

        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) wrapper;
        throw null;
    }
}
