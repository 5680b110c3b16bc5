/*
 * Exposes one shared encoder instance. Loading the class chains field descriptors numbered 1, 2
 * and 3 from an "options" builder; the first two are named "errorCode" and "durationMs", and all
 * use the default sign mode.
 */
package app.core;

public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        FieldDescriptorBuilder options = FieldDescriptor2.createOptions("options");
        SignMode encoding = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, options, "errorCode"), "durationMs"));
    }

    @Override // app.core.Encoder
    public final void encode(Object encoding, Object ctx) {
        Preconditions2.check(encoding);
        EncodingContext configuration = (EncodingContext) ctx;
        throw null;
    }
}
