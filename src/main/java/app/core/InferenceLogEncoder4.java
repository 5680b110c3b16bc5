/*
 * Encoder for a log record with four tagged fields, registered when the class is initialized.
 */
package app.core;

public final class InferenceLogEncoder4 implements Encoder {

    public static final InferenceLogEncoder4 INSTANCE = new InferenceLogEncoder4();

    static {
        SignMode encodingMode = SignMode.DEFAULT;
        // Builds the descriptor chain from the inside out: tag 1 starts from the
        // inferenceCommonLogEvent options under the name options, tags 2 and 3 add
        // identifyLanguageResult and identifyPossibleLanguagesResult, and tag 4 completes the
        // chain; each call receives the result of the previous one.
        ContinuationUtils.enqueueWorkEncoded(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, FieldDescriptor2.createOptions("inferenceCommonLogEvent"), "options"), "identifyLanguageResult"), "identifyPossibleLanguagesResult"));
    }

    @Override
    public final void encode(Object originalObject, Object orig) {
        Preconditions2.checkValue(originalObject);

        EncodingContext encodingContext = (EncodingContext) orig;
        throw null;
    }
}
