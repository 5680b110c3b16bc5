package app.core;

public final class ErrorEventEncoder2 implements Encoder {
  /**
   * Single shared instance. The class keeps no per-instance state, so one object serves all
   * callers.
   */
  public static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

  // Builds the field descriptors; the results are not kept.
  static {
    DescriptorBuilder builder = FieldDescriptor2.createOptions("eventType");
    EncodingMode mode = EncodingMode.DEFAULT;
    ContinuationUtils.enqueueWorkNl(2, mode, ContinuationUtils.finishAndStart(1, mode, builder, "errorCode"));
  }

  @Override
  public final void encode(Object object, Object context) {
    Preconditions2.checkValue(object);
    EncodingContext objectEncoderContext = (EncodingContext) context;

    throw null;
  }
}
