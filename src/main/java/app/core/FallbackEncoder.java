package app.core;

/**
 * The encoder used for a value whose class has no registered encoder: it refuses the value.
 */
public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder(0);
    public final int mode;

    public FallbackEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object value, Object context) {
        throw new MissingConfigException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
