package app.core;

import app.core.ct1;
import app.core.gx;
import app.core.i83;
import app.core.l63;

public final class ErrorCodeWriter implements ct1 {
    /**
     * Single shared instance with no fields.
     */
    public static final ErrorCodeWriter INSTANCE = new ErrorCodeWriter();

    static {
        gx descriptor = FieldDescriptor2.createOptions("errorCode");
        // Registers errorCode as field 1 of the encoding.
        l63.I1lIlI(1, i83.DEFAULT, descriptor);
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) {
        Preconditions2.IlI1II(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
