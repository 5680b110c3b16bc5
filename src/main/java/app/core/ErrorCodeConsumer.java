/*
 * Singleton encoder. Class initialization builds options for a field named "errorCode" and passes
 * them, together with 1 and SignMode.DEFAULT, to ContinuationUtils.enqueueWorkEncoded.
 */
package app.core;

public final class ErrorCodeConsumer implements Encoder {
    public static final ErrorCodeConsumer INSTANCE = new ErrorCodeConsumer();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("errorCode");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, builder);
    }

    @Override // app.core.Encoder
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireInstance(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
