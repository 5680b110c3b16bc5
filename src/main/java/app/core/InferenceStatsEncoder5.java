/*
 * Exposes one shared encoder instance. Its static block passes the logEventKey options builder
 * through nested ContinuationUtils calls with tags 1, 2 and 3, all using the default encoding and
 * naming eventCount and inferenceDurationStats, and the chained result is not kept. encode
 * null-checks its first argument and casts the second to EncodingContext.
 */
package app.core;

public final class InferenceStatsEncoder5 implements Encoder {
  public static final InferenceStatsEncoder5 instance = new InferenceStatsEncoder5();

  // Field descriptors of the inference stats event, built once on class load
  static {
      FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("logEventKey");
      SignMode encoding = SignMode.DEFAULT;
      ContinuationUtils.enqueueWorkEncoded(
          3,
          encoding,
          ContinuationUtils.enqueueWorkAndReturnContinuation(
              2,
              encoding,
              ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, builder, "eventCount"),
              "inferenceDurationStats"));
  }

  @Override
  public final void encode(Object o, Object o2) {
      Preconditions2.checkNotNull(o);
      EncodingContext objectEncoderContext = (EncodingContext)o2;
      throw null;
  }
}
