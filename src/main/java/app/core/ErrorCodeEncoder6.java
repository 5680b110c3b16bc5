/*
 * Encoder whose class setup registers a single field named errorCode under tag 1 with the default
 * sign mode; encode checks the value and then casts the context.
 */
package app.core;

public final class ErrorCodeEncoder6 implements Encoder {

    public static final ErrorCodeEncoder6 INSTANCE = new ErrorCodeEncoder6();

    static {
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(1, encodingMode, FieldDescriptor2.createOptions("errorCode"));
    }

    @Override
    public final void encode(Object originalObject, Object orig) {
        Preconditions2.checkValue(originalObject);

        EncodingContext encodingContext = (EncodingContext) orig;
        throw null;
    }
}
