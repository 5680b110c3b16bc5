/*
 * Encodes an ErrorCodeHolder by writing its code through the EncodingContext as field 1, named
 * errorCode.
 */
package app.core;

import java.io.IOException;

public final class ErrorCodeEncoder9 implements Encoder {
    public static final ErrorCodeEncoder9 INSTANCE = new ErrorCodeEncoder9();

    /**
     * The descriptor is built with number 1 and SignMode.DEFAULT.
     */
    public static final FieldDescriptor2 errorCodeField = ContinuationUtils.enqueueAndReturnEncoded(
            1,
            SignMode.DEFAULT,
            FieldDescriptor2.createOptions("errorCode")
    );

    @Override
    public final void encode(Object input, Object output) throws IOException {
        ErrorCodeHolder holder = (ErrorCodeHolder) input;
        EncodingContext ctx = (EncodingContext) output;

        ctx.encodeObject(errorCodeField, holder.code);
    }
}
