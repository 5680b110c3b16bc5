/*
 * Its static initializer chains numbered entries onto a descriptor named
 * "inferenceCommonLogEvent". Tag 1 pairs with options, tag 2 with imageInfo, and tag 3 goes to the
 * final enqueueWorkEncoded call, all in SignMode.DEFAULT. encode verifies obj and casts the second
 * argument to EncodingContext.
 */
package app.core;

import app.core.FieldDescriptorBuilder;

public final class InferenceLogSchema implements Encoder {
    public static final InferenceLogSchema INSTANCE = new InferenceLogSchema();
    static {
        FieldDescriptorBuilder fieldDescriptor = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, fieldDescriptor, "options"), "imageInfo"));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.verify(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
