/*
 * Provides a singleton encoder whose static block registers one field, tagged 1, on a descriptor
 * named errorCode; encode checks its first argument and casts the second to EncodingContext.
 */
package app.core;

public final class ErrorCodeEncoder4 implements Encoder {
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("errorCode");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
