/*
 * Singleton encoder whose static initializer builds an "errorCode" field descriptor and registers
 * it with tag 1 and the default sign mode when the class loads.
 */
package app.core;

public final class ErrorCodeEncoder10 implements Encoder {
    public static final ErrorCodeEncoder10 INSTANCE = new ErrorCodeEncoder10();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("errorCode");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.consume(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
