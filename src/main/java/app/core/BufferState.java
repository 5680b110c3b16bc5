/*
 * Mutable holder for a list of items with a token limit fixed at 5 and refill interval and last
 * refill time both starting at zero.
 */
package app.core;

import java.util.ArrayList;

public final class BufferState {

    public final ArrayList items = new ArrayList();
    public final int maxTokens;
    public long refillIntervalMs;
    public long lastRefillTime;

    public BufferState() {
        this.maxTokens = 5;
        this.refillIntervalMs = 0L;
        this.lastRefillTime = 0L;
    }
}
