/*
 * Singleton encoder whose static initializer chains field descriptors numbered 1 to 5 onto the
 * remoteModelOptions builder, naming fields 1 to 4 localModelOptions, errorCodes,
 * modelInitializationMs and isNnApiEnabled.
 */
package app.core;

public final class ModelOptionsEncoder implements Encoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("remoteModelOptions");
        SignMode mode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(5, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(4, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, builder, "localModelOptions"), "errorCodes"), "modelInitializationMs"), "isNnApiEnabled"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
