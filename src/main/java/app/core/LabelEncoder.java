/*
 * Singleton Encoder whose class initialisation chains field descriptors for a category entry and
 * four numbered fields.
 */
package app.core;

public final class LabelEncoder implements Encoder {
   /**
    * The class holds no per-instance state, so this one object serves every encode call.
    */
   public static final LabelEncoder INSTANCE = new LabelEncoder();

   static {
      // Builds the field descriptors with proto tags 1 to 4; the results are not kept.
      FieldDescriptorBuilder category = FieldDescriptor2.createOptions("category");
      SignMode encoding = SignMode.DEFAULT;
      ContinuationUtils.enqueueWorkEncoded(4, encoding,
            ContinuationUtils.enqueueWorkAndReturnContinuation(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, category, "classificationConfidence"), "trackingId"),
                  "labelCount"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // value must be non-null, and context must be an EncodingContext or the cast throws
      // ClassCastException.
      ArgumentChecks.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext)context;
      throw null;
   }
}
