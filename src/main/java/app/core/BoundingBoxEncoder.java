/*
 * Writes a BoundingBox into an EncodingContext as five numbered fields. The static block builds
 * one FieldDescriptor2 per field when the class loads, and encode reuses those shared descriptors
 * through the single INSTANCE, writing them in field-number order 1 to 5.
 */
package app.core;

import java.io.IOException;

public final class BoundingBoxEncoder implements Encoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor2 X_MAX;
    public static final FieldDescriptor2 X_MIN;
    public static final FieldDescriptor2 Y_MAX;
    public static final FieldDescriptor2 Y_MIN;
    public static final FieldDescriptor2 CONFIDENCE_SCORE;

    static {
        // Descriptors are numbered 1 to 5 in the order xMin, yMin, xMax, yMax, confidenceScore,
        // each with the default SignMode and options built from the field name.
        X_MIN = ContinuationUtils.enqueueAndReturnEncoded(1, SignMode.DEFAULT, FieldDescriptor2.createOptions("xMin"));
        Y_MIN = ContinuationUtils.enqueueAndReturnEncoded(2, SignMode.DEFAULT, FieldDescriptor2.createOptions("yMin"));
        X_MAX = ContinuationUtils.enqueueAndReturnEncoded(3, SignMode.DEFAULT, FieldDescriptor2.createOptions("xMax"));
        Y_MAX = ContinuationUtils.enqueueAndReturnEncoded(4, SignMode.DEFAULT, FieldDescriptor2.createOptions("yMax"));
        CONFIDENCE_SCORE = ContinuationUtils.enqueueAndReturnEncoded(5, SignMode.DEFAULT, FieldDescriptor2.createOptions("confidenceScore"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the arguments are not a BoundingBox and an
        // EncodingContext.
        BoundingBox boundingBox = (BoundingBox) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;

        FieldDescriptor2 x_min = X_MIN;
        // Calling getClass() here makes a null box throw NullPointerException before anything is
        // written.
        boundingBox.getClass();
        encodingContext.encodeObject(x_min, null);

        FieldDescriptor2 y_min = Y_MIN;
        boundingBox.getClass();
        encodingContext.encodeObject(y_min, null);

        FieldDescriptor2 x_max = X_MAX;
        boundingBox.getClass();
        encodingContext.encodeObject(x_max, null);

        FieldDescriptor2 y_max = Y_MAX;
        boundingBox.getClass();
        encodingContext.encodeObject(y_max, null);

        FieldDescriptor2 confidenceScore = CONFIDENCE_SCORE;
        boundingBox.getClass();
        encodingContext.encodeObject(confidenceScore, null);
    }
}
