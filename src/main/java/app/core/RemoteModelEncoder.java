/*
 * Singleton encoder. Its static block builds field descriptors from one started with
 * remoteModelOptions.
 */
package app.core;

public final class RemoteModelEncoder implements Encoder {
    public static final RemoteModelEncoder INSTANCE = new RemoteModelEncoder();

    static {
        FieldDescriptorBuilder fieldKey = FieldDescriptor2.createOptions("remoteModelOptions");
        SignMode encodingMode = SignMode.DEFAULT;
        // Numbered calls 1 to 4 chain localModelOptions, errorCodes and modelInitializationMs, all
        // in the default sign mode; the innermost call, numbered 1, runs first.
        ContinuationUtils.enqueueWorkEncoded(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, fieldKey, "localModelOptions"), "errorCodes"), "modelInitializationMs"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
