package app.core;

/**
 * Encoder with no fields of its own; all its setup is in the static block.
 */
public final class NoOpCollector implements Encoder {
  public static final NoOpCollector INSTANCE = new NoOpCollector();

  @Override
  public final void encode(Object obj, Object encodingObj) {
    EncodingContext encodingContext;
    Preconditions2.checkNotNull(obj);
    encodingContext = (EncodingContext) encodingObj;
    throw null;
  }

  static {
    // Builds the descriptors for the "x" and "y" fields.
    FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("x");
    SignMode encoding = SignMode.DEFAULT;
    // Both fields use SignMode.DEFAULT, with tag numbers 1 and 2.
    ContinuationUtils.enqueueWorkEncoded(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, descriptor, "y"));
  }
}
