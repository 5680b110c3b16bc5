package app.core;

/**
 * Stateless singleton encoder for inferenceCommonLogEvent.
 */
public final class InferenceLogEncoder3
        implements Encoder {
    public static final InferenceLogEncoder3 INSTANCE = new InferenceLogEncoder3();

    static {
        // Field descriptors registered in order with protobuf tags 1 to 5
        FieldDescriptorBuilder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldPresence presence = FieldPresence.DEFAULT;
        // The nested calls run innermost first, so tags 1 to 4 are added in order before
        // addLastField closes the builder with tag 5.
        ProtoFields.addLastField(5, presence,
                ProtoFields.addField(4, presence,
                ProtoFields.addField(3, presence, ProtoFields.addField(2, presence, ProtoFields.addField(1, presence, builder, "options"), "imageInfo"), "labelCount"),
                "highestConfidence"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        Preconditions2.requireNonNull(object);
        EncodingContext context = (EncodingContext)object2;
        throw null;
    }
}
