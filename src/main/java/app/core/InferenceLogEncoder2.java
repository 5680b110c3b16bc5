/*
 * Stateless singleton Encoder for the inference common log event. Its static block chains helper
 * calls over a descriptor created with the name inferenceCommonLogEvent, pairing 1, 2, 4 and 5
 * with imageInfo, captionCount, highestScore and imageType. Every call uses SignMode.DEFAULT.
 */
package app.core;

public final class InferenceLogEncoder2 implements Encoder {
  public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();

  // Builds the field descriptors of the inference log event.
  static {
      FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
      SignMode encoding = SignMode.DEFAULT;
      // The nested arguments are evaluated innermost-first: imageInfo is handled first and the
      // outer call with 6 runs last.
      ContinuationUtils.enqueueWorkEncoded(6, encoding,
              ContinuationUtils.enqueueWorkAndReturnContinuation(5, encoding,
              ContinuationUtils.enqueueWorkAndReturnContinuation(4, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, descriptor, "imageInfo"), "captionCount"), "highestScore"),
              "imageType"));
  }

  @Override
  public final void encode(Object logEvent, Object  dataEncoder) {
      // The event is null-checked before dataEncoder is cast, so a wrong encoder type fails with
      // ClassCastException.
      Preconditions2.requireNonNull(logEvent);
      EncodingContext encodingContext = (EncodingContext) dataEncoder;
      throw null;
  }
}
