/*
 * Encoder singleton for text enhancement settings. At class load, its static block feeds a
 * "textEnhancementParam" field descriptor through three chained ContinuationUtils steps numbered
 * 1, 2 and 3 with SignMode.DEFAULT, attaching autoWhiteBalanceEnabled at step 1 and
 * lightnessEnhancementParam at step 2. encode requires a non-null value and casts the context to
 * EncodingContext.
 */
package app.core;

public final class TextEnhancementEncoder implements Encoder {

    public static final TextEnhancementEncoder INSTANCE = new TextEnhancementEncoder();

    static {
        FieldDescriptorBuilder fieldDescriptor = FieldDescriptor2.createOptions("textEnhancementParam");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, fieldDescriptor, "autoWhiteBalanceEnabled"), "lightnessEnhancementParam"));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
