/*
 * Singleton Encoder whose static block builds a "handwritingRecognitionStrategy" descriptor and
 * passes it, with "recognitionSchedulingStrategy", through two ContinuationUtils calls at
 * SignMode.DEFAULT; encode requires a non-null object and casts its second argument to
 * EncodingContext.
 */
package app.core;


public final class HandwritingSchema implements Encoder {
  public static final HandwritingSchema INSTANCE = new HandwritingSchema();

  static {
    FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("handwritingRecognitionStrategy");
    ContinuationUtils.enqueueWorkEncoded(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, descriptor, "recognitionSchedulingStrategy"));
  }

  @Override
  public void encode(Object obj, Object obj2) {
    Preconditions2.checkNotNull(obj);
    EncodingContext encoding = (EncodingContext) obj2;
    throw null;
  }
}
