package app.core;

public final class LogEventEncoder implements Encoder {
   /**
    * Single shared instance. The class holds no per-call state.
    */
   public static final LogEventEncoder INSTANCE = new LogEventEncoder();

   // Builds the tagged field descriptors; the results are not kept.
   static {
      // Tags 1 and 2 both use the default integer encoding.
      FieldBuilder latencyField = FieldBuilders.named("latencyMs");
      ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
      ProtoFieldTags.tagLast(2, encoding, ProtoFieldTags.tagThenNext(1, encoding, latencyField, "logSceneBrightness"));
   }

   @Override
   public final void encode(Object value, Object context) {
      TypeChecks.checkValue(value);
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
