package app.core;

public final class InferenceEventEncoder2 implements ValueEncoder {
   public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

   static {
      DescriptorBuilder builder = DescriptorFactory.builder("inferenceCommonLogEvent");
      NumberEncoding encoding = NumberEncoding.DEFAULT;
      ProtoTags.tagAndBuild(4, encoding,
            ProtoTags.tagAndNext(3, encoding, ProtoTags.tagAndNext(2, encoding, ProtoTags.tagAndNext(1, encoding, builder, "imageInfo"), "errorCode"), "params"));
   }

   @Override
   public final void encode(Object value, Object context) {
      Preconditions2.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext) context;
      throw null;
   }
}
