/*
 * Declares what a list source exposes: title texts, counts, positional lookups, a timeline,
 * asynchronous loading through a callback bridge and a listener hook.
 */
package app.core;

import java.util.List;

public interface OrderSource {
    default OrderSource self() {
        // The default returns the same instance.
        return this;
    }

    String getTitle();
    String getSubtitle();
    int getCount();

    int getOffset(int position);

    List getColumnsAt(int index);
    List getRowsAt(int index);
    ComponentRegistry getTimeline();
    void load(CoroutineContextHolder coroutineContextHolder, CallbackBridge callbackBridge);
    void setListener(SourceListener listener);
    int getSize();

    boolean isEnabled();
}
