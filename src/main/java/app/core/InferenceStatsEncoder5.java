package app.core;

public final class InferenceStatsEncoder5 implements Encoder {
  public static final InferenceStatsEncoder5 instance = new InferenceStatsEncoder5();

  // Field descriptors of the inference stats event, built once on class load
  static {
      // Chains tags 1 and 2, eventCount and inferenceDurationStats, onto the logEventKey builder,
      // then applies tag 3. The result is not stored anywhere.
      FieldDescriptorBuilder builder = FieldDescriptor2.builder("logEventKey");
      EncodingException4 encoding = EncodingException4.DEFAULT;
      ContinuationUtilsLS.withTag(
          3,
          encoding,
          ContinuationUtilsLS.withTagAndNext(
              2,
              encoding,
              ContinuationUtilsLS.withTagAndNext(1, encoding, builder, "eventCount"),
              "inferenceDurationStats"));
  }

  @Override
  public final void encode(Object o, Object o2) {
      // o must be non-null.
      Preconditions2.checkNotNull(o);
      EncodingContext objectEncoderContext = (EncodingContext)o2;
      throw null;
  }
}
