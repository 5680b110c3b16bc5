/*
 * Encoder singleton for a single field: the static block builds a descriptor from the name
 * useRecognition with tag 1 and the default sign mode, then discards it.
 */
package app.core;

public final class UseRecognitionEncoder implements Encoder {
  public static final UseRecognitionEncoder INSTANCE = new UseRecognitionEncoder();

  // Builds the field descriptor; the result is not kept.
  static {
    FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("useRecognition");
    ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, builder);
  }

  @Override
  public final void encode(Object object, Object context) {
    Preconditions2.checkValue(object);
    EncodingContext objectEncoderContext = (EncodingContext) context;

    throw null;
  }
}
