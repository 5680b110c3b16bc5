/*
 * Singleton encoder whose static block builds the field descriptors for a stage record. encode
 * requires a non-null object and expects an EncodingContext as its second argument.
 */
package app.core;

public final class DeviceStageEncoder
implements Encoder {
    public static final DeviceStageEncoder INSTANCE = new DeviceStageEncoder();

    @Override
    public final void encode(Object object, Object object2) {
        Preconditions2.requireNonNull(object);
        EncodingContext context = (EncodingContext)object2;
        throw null;
    }

    static {
        // Field descriptors registered in order with protobuf tags 1 and 2
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("stageId");
        SignMode presence = SignMode.DEFAULT;
        // The inner call registers field 1, named device, and returns the continuation that the
        // outer call extends with field 2. Both fields use the same DEFAULT presence.
        ContinuationUtils.enqueueWorkEncoded(2, presence, ContinuationUtils.enqueueWorkAndReturnContinuation(1, presence, builder, "device"));
    }
}
