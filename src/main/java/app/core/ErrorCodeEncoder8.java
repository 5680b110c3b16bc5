/*
 * Singleton Encoder whose static block chains four field descriptors with tags 1 to 4, each with
 * the default sign mode, and the names errorCode, isColdCall, imageInfo and detectorOptions, built
 * innermost first.
 */
package app.core;


public final class ErrorCodeEncoder8 implements Encoder {
   public static final ErrorCodeEncoder8 INSTANCE = new ErrorCodeEncoder8();

   // Builds the field descriptors; the result is not kept.
   static {
      ContinuationUtils.enqueueWorkEncoded(
         4,
         SignMode.DEFAULT,
         ContinuationUtils.enqueueWorkAndReturnContinuation(
            3,
            SignMode.DEFAULT,
            ContinuationUtils.enqueueWorkAndReturnContinuation(
               2,
               SignMode.DEFAULT,
               ContinuationUtils.enqueueWorkAndReturnContinuation(
                  1, SignMode.DEFAULT, FieldDescriptor2.createOptions("errorCode"), "isColdCall"
               ),
               "imageInfo"
            ),
            "detectorOptions"
         )
      );
   }

   @Override
   public final void encode(Object value, Object context) {
      // Checks the value before the context is cast to EncodingContext.
      Preconditions2.checkValue(value);
      EncodingContext encodingContext = (EncodingContext)context;
      throw new NullPointerException();
   }
}
