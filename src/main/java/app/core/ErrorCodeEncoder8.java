package app.core;

import app.core.ct1;

public final class ErrorCodeEncoder8 implements ct1 {
   public static final ErrorCodeEncoder8 INSTANCE = new ErrorCodeEncoder8();

   // Builds the field descriptors; the result is not kept.
   static {
      ContinuationUtils.enqueueWorkNl(
         4,
         EncodingMode.DEFAULT,
         ContinuationUtils.enqueueWorkAndReturnContinuation(
            3,
            EncodingMode.DEFAULT,
            ContinuationUtils.enqueueWorkAndReturnContinuation(
               2,
               EncodingMode.DEFAULT,
               ContinuationUtils.enqueueWorkAndReturnContinuation(
                  1, EncodingMode.DEFAULT, FieldDescriptor2.createOptions("errorCode"), "isColdCall"
               ),
               "imageInfo"
            ),
            "detectorOptions"
         )
      );
   }

   @Override
   public final void Il1lIl(Object value, Object context) {
      ZoneHelper.checkValue(value);
      EncodingContext encodingContext = (EncodingContext)context;
      throw new NullPointerException();
   }
}
