/*
 * Encoder singleton. INSTANCE is set first in the static block, which then passes field number 1
 * with an errorCode options descriptor to ContinuationUtils.enqueueWorkAndStart when the class
 * loads. encode checks its input with Preconditions2 and casts the target to EncodingContext.
 */
package app.core;

public final class ErrorCodeEncoder implements Encoder {

    public static final ErrorCodeEncoder INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder();

        ContinuationUtils.enqueueWorkAndStart(
                1,
                SignMode.DEFAULT,
                FieldDescriptor2.createOptions("errorCode")
        );
    }

    @Override // Encoder
    public final void encode(Object obj, Object target) {
        Preconditions2.check(obj);
        final EncodingContext context = (EncodingContext)target;
        throw null;
    }
}
