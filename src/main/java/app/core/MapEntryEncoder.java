package app.core;

import java.io.IOException;
import java.util.Map;

/**
 * Writes one map entry as a nested message: the key as field 1, the value as field 2.
 */
public final class MapEntryEncoder implements Encoder {
    public final int mode;

    public MapEntryEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        EncodingContext encodingContext = (EncodingContext) context;
        encodingContext.encodeObject(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        encodingContext.encodeObject(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
