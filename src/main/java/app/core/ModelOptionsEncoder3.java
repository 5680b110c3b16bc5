/*
 * Shared singleton encoder whose static initializer chains field descriptors named
 * remoteModelOptions, localModelOptions, errorCodes and modelInitializationMs, passing tags 1 to 4
 * and the default sign mode through ContinuationUtils.
 */
package app.core;

public final class ModelOptionsEncoder3 implements Encoder {

    public static final ModelOptionsEncoder3 INSTANCE = new ModelOptionsEncoder3();

    static {
        FieldDescriptorBuilder create = FieldDescriptor2.createOptions("remoteModelOptions");
        SignMode signMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkAndStart(4, signMode, ContinuationUtils.enqueueWorkWithTag(3, signMode, ContinuationUtils.enqueueWorkWithTag(2, signMode, ContinuationUtils.enqueueWorkWithTag(1, signMode, create, "localModelOptions"), "errorCodes"), "modelInitializationMs"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireNonNull(obj);
        EncodingContext encoderContext = (EncodingContext) obj2;
        throw null;
    }
}
