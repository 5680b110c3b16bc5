package app.core;

import java.io.IOException;

public final class BoundingBoxEncoder implements Encoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor X_MAX;
    public static final FieldDescriptor X_MIN;
    public static final FieldDescriptor Y_MAX;
    public static final FieldDescriptor Y_MIN;
    public static final FieldDescriptor CONFIDENCE_SCORE;

    static {
        X_MIN = ContinuationUtils.enqueueAndReturnNl(1, EncodingMode.DEFAULT, FieldDescriptor.builder("xMin"));
        Y_MIN = ContinuationUtils.enqueueAndReturnNl(2, EncodingMode.DEFAULT, FieldDescriptor.builder("yMin"));
        X_MAX = ContinuationUtils.enqueueAndReturnNl(3, EncodingMode.DEFAULT, FieldDescriptor.builder("xMax"));
        Y_MAX = ContinuationUtils.enqueueAndReturnNl(4, EncodingMode.DEFAULT, FieldDescriptor.builder("yMax"));
        CONFIDENCE_SCORE = ContinuationUtils.enqueueAndReturnNl(5, EncodingMode.DEFAULT, FieldDescriptor.builder("confidenceScore"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BoundingBox boundingBox = (BoundingBox) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;

        FieldDescriptor x_min = X_MIN;
        boundingBox.getClass();
        encodingContext.add(x_min, null);

        FieldDescriptor y_min = Y_MIN;
        boundingBox.getClass();
        encodingContext.add(y_min, null);

        FieldDescriptor x_max = X_MAX;
        boundingBox.getClass();
        encodingContext.add(x_max, null);

        FieldDescriptor y_max = Y_MAX;
        boundingBox.getClass();
        encodingContext.add(y_max, null);

        FieldDescriptor confidenceScore = CONFIDENCE_SCORE;
        boundingBox.getClass();
        encodingContext.add(confidenceScore, null);
    }
}
