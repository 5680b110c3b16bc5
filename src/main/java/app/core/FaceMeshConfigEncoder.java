package app.core;

public final class FaceMeshConfigEncoder implements ValueEncoder {
    public static final FaceMeshConfigEncoder instance = new FaceMeshConfigEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("isFaceMeshEnabled");
        EncodingMode mode = EncodingMode.DEFAULT;
        ProtoFieldHelper.finishField(2, mode, ProtoFieldHelper.finishFieldAndStart(1, mode, builder, "useCase"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireInstance(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
