package app.core;

/**
 * A frame whose information IndexedConsumer reads.
 */
public interface FrameHolder {
    Info getInfo();

    /** The information of a frame, read through value. */
    interface Info {
        Object value();
    }
}
