/*
 * Encoder singleton; its static block builds field descriptors from the names eventType and
 * errorCode with tags 1 and 2 and the default sign mode, then discards them.
 */
package app.core;

public final class ErrorEventEncoder2 implements Encoder {
  public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

  // Builds the field descriptors; the results are not kept.
  static {
    FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("eventType");
    SignMode mode = SignMode.DEFAULT;
    // The inner call, which applies tag 1, runs first.
    ContinuationUtils.enqueueWorkEncoded(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, builder, "errorCode"));
  }

  @Override
  public final void encode(Object object, Object context) {
    Preconditions2.checkValue(object);
    EncodingContext objectEncoderContext = (EncodingContext) context;

    throw null;
  }
}
