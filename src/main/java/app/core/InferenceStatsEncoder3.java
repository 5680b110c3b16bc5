/*
 * Singleton encoder. Its static block builds field descriptors from the names logEventKey,
 * eventCount and inferenceDurationStats, numbered 1 to 3, through ContinuationUtils. encode
 * validates its value before failing.
 */
package app.core;

public final class InferenceStatsEncoder3 implements Encoder {
   public static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();

   static {
      FieldDescriptorBuilder options = FieldDescriptor2.createOptions("logEventKey");
      SignMode encoding = SignMode.DEFAULT;
      ContinuationUtils.enqueueWorkEncoded(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, options, "eventCount"), "inferenceDurationStats"));
   }

   @Override
   public final void encode(Object value, Object context) {
      Preconditions2.checkValue(value);
      // A context that is not an EncodingContext fails here with ClassCastException; otherwise the
      // throw below raises NullPointerException.
      EncodingContext encodingContext = (EncodingContext) context;
      // No encoding is provided for this type; it always fails.
      throw null;
   }
}
