/*
 * Shared encoder instance; loading the class builds a field descriptor named clientMetrics. encode
 * rejects a null value first and needs an EncodingContext as its context.
 */
package app.core;

public final class ClientMetricsEncoder implements Encoder {
   public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

   static {
      FieldDescriptor2.of("clientMetrics");
   }

   @Override
   public final void encode(Object value, Object context) {
      Preconditions2.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext)context;
      throw null;
   }
}
