/*
 * Encoder singleton whose class loading also triggers a ContinuationUtils call chain, and whose
 * encode checks its input with Preconditions2 and casts the target to EncodingContext.
 */
package app.core;

public final class InferenceLogEncoder implements Encoder {

    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        // Static field initializers run in textual order, so INSTANCE exists before this block
        // runs. The descriptor is built from the inside out: inferenceCommonLogEvent options
        // tagged 1 with options, wrapped with tag 2 and imageInfo, and then started with 3.
        ContinuationUtils.enqueueWorkAndStart(
                3,
                SignMode.DEFAULT,
                ContinuationUtils.enqueueWorkWithTag(
                        2,
                        SignMode.DEFAULT,
                        ContinuationUtils.enqueueWorkWithTag(
                                1,
                                SignMode.DEFAULT,
                                FieldDescriptor2.createOptions("inferenceCommonLogEvent"),
                                "options"
                        ),
                        "imageInfo"
                )
        );
    }

    @Override
    public final void encode(Object o, Object obj) {
        Preconditions2.check(o);
        final EncodingContext context = (EncodingContext)obj;
        throw null;
    }
}
