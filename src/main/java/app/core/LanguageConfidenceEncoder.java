/*
 * Static setup builds field options from confidence and chains languageCode through
 * ContinuationUtils with indices 1 and 2, in default sign mode. encode checks the object through
 * Preconditions2, casts the context, then ends by throwing.
 */
package app.core;

public final class LanguageConfidenceEncoder implements Encoder {
    public static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("confidence");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, builder, "languageCode"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkInstance(obj);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
