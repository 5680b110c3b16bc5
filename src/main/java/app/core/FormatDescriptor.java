/*
 * Provides a singleton Encoder whose static setup builds a field descriptor named
 * "supportedFormats" and passes it through nested ContinuationUtils calls with the default sign
 * mode.
 */
package app.core;

public final class FormatDescriptor implements Encoder {
    public static final FormatDescriptor INSTANCE;

    static {
        FormatDescriptor formatDescriptor = new FormatDescriptor();
        INSTANCE = formatDescriptor;
        FieldDescriptorBuilder fieldDescriptorOf = FieldDescriptor2.createOptions("supportedFormats");
        SignMode encVal = SignMode.DEFAULT;
        // The calls run innermost first: index 1 with "durationMs", then 2 with "errorCode", then
        // 3 with "allowManualInput", each taking the previous result, and the outer call uses
        // index 4 with no name.
        ContinuationUtils.enqueueWorkEncoded(4, encVal, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encVal, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encVal, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encVal, fieldDescriptorOf, "durationMs"), "errorCode"), "allowManualInput"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
