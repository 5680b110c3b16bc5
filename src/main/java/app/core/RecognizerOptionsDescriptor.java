/*
 * Encoder singleton whose static initializer describes five fields, errorCode, hasResult,
 * isColdCall, imageInfo and recognizerOptions, under tags 1 to 5. Its encode method checks the
 * value and then always throws, so it writes nothing.
 */
package app.core;


public final class RecognizerOptionsDescriptor implements Encoder {
  public static final RecognizerOptionsDescriptor INSTANCE = new RecognizerOptionsDescriptor();

  static {
    FieldDescriptorBuilder errorCode = FieldDescriptor2.createOptions("errorCode");
    // The calls nest from the inside out: each takes the previous descriptor chain, the next tag
    // and the next field name, and the final result is not kept.
    ContinuationUtils.enqueueWorkEncoded(
        5,
        SignMode.DEFAULT,
        ContinuationUtils.enqueueWorkAndReturnContinuation(
            4,
            SignMode.DEFAULT,
            ContinuationUtils.enqueueWorkAndReturnContinuation(
                3,
                SignMode.DEFAULT,
                ContinuationUtils.enqueueWorkAndReturnContinuation(
                    2,
                    SignMode.DEFAULT,
                    ContinuationUtils.enqueueWorkAndReturnContinuation(
                        1,
                        SignMode.DEFAULT,
                        errorCode,
                        "hasResult"),
                    "isColdCall"),
                "imageInfo"),
            "recognizerOptions"));
  }

  @Override
  public final void encode(Object value, Object context) {
    Preconditions2.checkValue(value);
    EncodingContext encodingContext = (EncodingContext) context;
    throw null;
  }
}
