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
    FieldDescriptor descriptor = FieldDescriptors.createOptions("x");
    NumberEncoding encoding = NumberEncoding.DEFAULT;
    // Both fields use NumberEncoding.DEFAULT, with tag numbers 1 and 2.
    ProtoFieldTags.tag(2, encoding, ProtoFieldTags.tagAndNext(1, encoding, descriptor, "y"));
  }
}
