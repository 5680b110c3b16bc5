package app.core;

public final class ModelOptionsEncoder implements ValueEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        // Tags 1 to 4 go to the named fields in nesting order, innermost first. Tag 5 is applied
        // by the outermost call.
        DescriptorBuilder builder = FieldDescriptor2.createOptions("remoteModelOptions");
        SignMode mode = SignMode.DEFAULT;
        AdvancedOptions.enqueueWorkAndStart(5, mode, AdvancedOptions.enqueueWorkWithTag(4, mode, AdvancedOptions.enqueueWorkWithTag(3, mode, AdvancedOptions.enqueueWorkWithTag(2, mode, AdvancedOptions.enqueueWorkWithTag(1, mode, builder, "localModelOptions"), "errorCodes"), "modelInitializationMs"), "isNnApiEnabled"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
