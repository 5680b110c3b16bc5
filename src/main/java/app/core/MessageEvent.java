/*
 * Message event kinds with fixed integer codes 0 to 2, exposed through getVersion.
 */
package app.core;

public enum MessageEvent implements Versioned {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    @Override
    public final int getVersion() {
        return this.code;
    }

    public final int code;

    MessageEvent(int i) {
        this.code = i;
    }
}
