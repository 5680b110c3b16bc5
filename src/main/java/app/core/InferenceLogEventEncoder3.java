/*
 * Singleton encoder whose static block passes a field descriptor named "inferenceCommonLogEvent"
 * through nested calls. From the innermost call outward, these pair field number 1 with imageInfo,
 * 2 with subjectSegmenterOptions, 3 with subjectInfos and 4 with qualityScores, and the outermost
 * call takes number 5.
 */
package app.core;

public final class InferenceLogEventEncoder3 implements Encoder {
   public static final InferenceLogEventEncoder3 INSTANCE = new InferenceLogEventEncoder3();

   static {
      FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
      SignMode mode = SignMode.DEFAULT;
      ContinuationUtils.enqueueWorkEncoded(5, mode,
              ContinuationUtils.enqueueWorkAndReturnContinuation(4, mode,
              ContinuationUtils.enqueueWorkAndReturnContinuation(3, mode,
              ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode,
              ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, descriptor, "imageInfo"),
              "subjectSegmenterOptions"), "subjectInfos"), "qualityScores"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // The value is null-checked before the context is cast, so a null value fails first.
      Preconditions2.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext) context;
      // Encoding this event is not supported
      throw null;
   }
}
