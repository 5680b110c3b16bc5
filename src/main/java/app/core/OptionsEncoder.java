/*
 * Singleton Encoder for a field descriptor named options; the static block runs once at class load
 * and builds that descriptor with tag 1 named errorCode, then tag 2, both in SignMode.DEFAULT.
 */
package app.core;

public final class OptionsEncoder implements Encoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("options");
        SignMode encoding = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, descriptor, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected first, and the second argument must be an EncodingContext or
        // the cast fails.
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
