/*
 * Encoder shared through one INSTANCE, created in the static block, which also builds an "options"
 * field descriptor and passes it to two ContinuationUtils calls with the numbers 1 and 2 and the
 * name "errorCode".
 */
package app.core;


public final class ErrorCodeOptions implements Encoder {
    public static final ErrorCodeOptions INSTANCE;

    static {
        ErrorCodeOptions errorCodeOptions = new ErrorCodeOptions();
        INSTANCE = errorCodeOptions;
        FieldDescriptorBuilder options = FieldDescriptor2.createOptions("options");
        ContinuationUtils.enqueueWorkAndStart(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkWithTag(1, SignMode.DEFAULT, options, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
