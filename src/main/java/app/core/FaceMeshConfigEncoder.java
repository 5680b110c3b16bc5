/*
 * Provides a singleton Encoder. Its static block creates a field builder for isFaceMeshEnabled,
 * passes it with tag 1, DEFAULT sign mode and useCase to enqueueWorkAndReturnContinuation, then
 * passes that result with tag 2 to enqueueWorkEncoded.
 */
package app.core;

public final class FaceMeshConfigEncoder implements Encoder {
    public static final FaceMeshConfigEncoder instance = new FaceMeshConfigEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("isFaceMeshEnabled");
        SignMode mode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, builder, "useCase"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireInstance(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
