/*
 * Shared encoder whose static initializer builds the options for the inferenceCommonLogEvent
 * descriptor and chains four numbered field registrations, all using SignMode.DEFAULT.
 */
package app.core;

public final class InferenceEventEncoder2 implements Encoder {
   public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

   static {
      FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
      SignMode encoding = SignMode.DEFAULT;
      // Nested calls run innermost first, so number 1 with imageInfo runs before 2 with errorCode
      // and 3 with params, and enqueueWorkEncoded with 4 runs last.
      ContinuationUtils.enqueueWorkEncoded(4, encoding,
            ContinuationUtils.enqueueWorkAndReturnContinuation(3, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "imageInfo"), "errorCode"), "params"));
   }

   @Override
   public final void encode(Object value, Object context) {
      Preconditions2.checkNotNull(value);
      // The context must be an EncodingContext, or this cast throws ClassCastException.
      EncodingContext encodingContext = (EncodingContext) context;
      throw null;
   }
}
