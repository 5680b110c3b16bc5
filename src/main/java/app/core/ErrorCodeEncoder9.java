package app.core;

import java.io.IOException;

public final class ErrorCodeEncoder9 implements Encoder {
    public static final ErrorCodeEncoder9 INSTANCE = new ErrorCodeEncoder9();

    public static final FieldNames errorCodeField = ContinuationUtils.enqueueAndReturnNl(
            1,
            EncodingMode.DEFAULT,
            FieldNames.createOptions("errorCode")
    );

    @Override
    public final void encode(Object input, Object output) throws IOException {
        ErrorCodeHolder holder = (ErrorCodeHolder) input;
        EncodingContext ctx = (EncodingContext) output;

        ctx.encodeObject(errorCodeField, holder.code);
    }
}
