/*
 * Its static initializer builds a chain of numbered entries for a descriptor named "errorCode".
 * Each step takes the previous call's result: tags 1 to 4 pair with hasResult, isColdCall,
 * imageInfo and detectorOptions, and tag 5 goes to the final enqueueWorkEncoded call, all in
 * SignMode.DEFAULT. encode checks obj with Preconditions2.verify and casts the second argument to
 * EncodingContext.
 */
package app.core;

import app.core.FieldDescriptorBuilder;

public final class ErrorCodeSchema2 implements Encoder {
    public static final ErrorCodeSchema2 INSTANCE = new ErrorCodeSchema2();
    static {
        FieldDescriptorBuilder fieldDescriptor = FieldDescriptor2.createOptions("errorCode");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(5, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, fieldDescriptor, "hasResult"), "isColdCall"), "imageInfo"), "detectorOptions"));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.verify(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
