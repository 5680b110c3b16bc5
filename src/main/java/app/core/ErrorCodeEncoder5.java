package app.core;

public final class ErrorCodeEncoder5 implements ValueEncoder {
   public static final ErrorCodeEncoder5 INSTANCE = new ErrorCodeEncoder5();

   static {
      DescriptorBuilder builder = DescriptorFactory.builder("errorCode");
      ProtoTags.tagAndBuild(1, NumberEncoding.DEFAULT, builder);
   }

   @Override
   public final void encode(Object value, Object context) {
      Preconditions2.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext) context;
      throw null;
   }
}
