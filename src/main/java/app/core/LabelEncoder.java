package app.core;

public final class LabelEncoder implements Encoder {
   /**
    * Single shared instance; the class keeps no per-call state.
    */
   public static final LabelEncoder INSTANCE = new LabelEncoder();

   static {
      // Builds the field descriptors with proto tags 1 to 4; the results are not kept.
      FieldDescriptor category = FieldNames.createOptions("category");
      FieldEncoding encoding = FieldEncoding.DEFAULT;
      ProtoFields.tag(4, encoding,
            ProtoFields.tagAndBegin(3, encoding, ProtoFields.tagAndBegin(2, encoding, ProtoFields.tagAndBegin(1, encoding, category, "classificationConfidence"), "trackingId"),
                  "labelCount"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A null value is rejected before the context is cast to EncodingContext.
      ArgumentChecks.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext)context;
      throw null;
   }
}
