/*
 * Encoder singleton; its static block builds field descriptors from the names maxLabels,
 * confidenceThreshold and customLocalModelOptions with tags 1 to 3 and the default sign mode, then
 * discards them.
 */
package app.core;

public final class LabelerOptionsEncoder implements Encoder {
  public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

  // Builds the field descriptors; the results are not kept.
  static {
    FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("maxLabels");
    SignMode mode = SignMode.DEFAULT;
    // The innermost call runs first, so tag 1 is applied before tags 2 and 3.
    ContinuationUtils.enqueueWorkEncoded(3, mode,
        ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode,
            ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, builder, "confidenceThreshold"),
            "customLocalModelOptions"));
  }

  @Override
  public final void encode(Object object, Object context) {
    Preconditions2.checkValue(object);
    EncodingContext objectEncoderContext = (EncodingContext) context;
    throw null;
  }
}
