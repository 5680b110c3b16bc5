/*
 * Exposes a shared encoder instance whose static initializer builds a field descriptor named
 * language with the default sign mode and passes it through two ContinuationUtils calls tagged 1
 * and 2.
 */
package app.core;

public final class LanguageEventEncoder implements Encoder {
    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    static {
        FieldDescriptorBuilder fieldSpec = FieldDescriptor2.createOptions("language");
        SignMode mode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, fieldSpec, "inferenceCommonLogEvent"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkValue(obj);
        throw null;
    }
}
