/*
 * Singleton encoder whose static block builds a field descriptor from "options" and chains two
 * further steps, numbered 1 and 2, using the name "errorCode" and SignMode.DEFAULT.
 */
package app.core;

public final class ErrorCodeSchema implements Encoder {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final ErrorCodeSchema INSTANCE = new ErrorCodeSchema();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("options");
        SignMode mode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, builder, "errorCode"));
    }

    @Override // app.core.FieldEncoder
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
