/*
 * Singleton Encoder. Its static block runs once at class load and feeds a descriptor built from
 * "language" and the name "errorCode" through two ContinuationUtils calls, both in DEFAULT sign
 * mode.
 */
package app.core;

public final class ErrorEncoder implements Encoder {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // Chains the field names with their tags 1 and 2.
    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("language");
        SignMode mode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, builder, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value check runs before the context cast. A second argument that is not an
        // EncodingContext throws ClassCastException.
        Preconditions2.checkValue(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
