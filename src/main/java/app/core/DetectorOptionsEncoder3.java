/*
 * Encoder singleton whose static block feeds a "detectorOptions" descriptor builder through a call
 * pairing "errorCode" with 1, then a call with 2, in default mode. encode null-checks its value,
 * then throws.
 */
package app.core;

public final class DetectorOptionsEncoder3 implements Encoder {
    public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("detectorOptions");
        SignMode schemaModeDefault = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, schemaModeDefault, ContinuationUtils.enqueueWorkAndReturnContinuation(1, schemaModeDefault, builder, "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
