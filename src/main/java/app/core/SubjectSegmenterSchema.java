/*
 * Its static initializer chains numbered entries onto a descriptor named "errorCode". Tags 1 to 3
 * pair with isColdCall, imageInfo and subjectSegmenterOptions, and tag 4 goes to the final
 * enqueueWorkEncoded call, all in SignMode.DEFAULT. encode verifies obj and casts the second
 * argument to EncodingContext.
 */
package app.core;

import app.core.FieldDescriptorBuilder;

public final class SubjectSegmenterSchema implements Encoder {
    public static final SubjectSegmenterSchema INSTANCE = new SubjectSegmenterSchema();
    static {
        FieldDescriptorBuilder fieldDescriptor = FieldDescriptor2.createOptions("errorCode");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, fieldDescriptor, "isColdCall"), "imageInfo"), "subjectSegmenterOptions"));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.verify(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
