/*
 * Singleton Encoder for an errorCode field; its static block builds that field's descriptor and
 * passes it, with 1 and SignMode.DEFAULT, to ContinuationUtils.enqueueWorkEncoded.
 */
package app.core;


public final class ErrorCodeWriter implements Encoder {
    public static final ErrorCodeWriter INSTANCE = new ErrorCodeWriter();

    static {
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("errorCode");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, descriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkCast(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
