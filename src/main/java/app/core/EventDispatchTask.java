/*
 * Files one barcode-detection event into the recorder's pending aggregates and, when the recorder
 * allows a send, schedules a log upload. run() stores the event under
 * AGGREGATED_ON_DEVICE_BARCODE_DETECTION with the timestamp captured at construction, then asks
 * shouldSend with the current elapsed-realtime clock; on success it stamps lastSentTimes before
 * handing an EventLogTask to the worker executor.
 */
package app.core;

import android.os.SystemClock;

import java.util.HashMap;

public final class EventDispatchTask implements Runnable {
    public final BarcodeModuleLoader2 recorder;
    public final Object event;
    public final long timeMs;
    public final EventListener2 listener;

    @Override
    public final void run() {
        EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        BarcodeModuleLoader2 recorder = this.recorder;
        HashMap aggregates = recorder.pendingAggregates;
        // The multimap for this event type is created on the first event, so later events append
        // to the same one.
        if (!aggregates.containsKey(eventType)) {
            aggregates.put(eventType, new EventListMultimap());
        }
        EventMultimap multimap = (EventMultimap) aggregates.get(eventType);
        Long time = this.timeMs;
        multimap.put(event, time);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (recorder.shouldSend(eventType, elapsedRealtime)) {
            recorder.lastSentTimes.put(eventType, elapsedRealtime);
            Object lock = WorkerLocks.LOCK;
            WorkerExecutor.INSTANCE.execute(new EventLogTask(recorder, eventType, listener));
        }
    }

    public EventDispatchTask(BarcodeModuleLoader2 barcodeModuleLoader2, EventData eventData, long j, EventListener2 eventListener2) {
        EventType eventType = EventType.UNKNOWN_EVENT;
        this.recorder = barcodeModuleLoader2;
        this.event = eventData;
        this.timeMs = j;
        this.listener = eventListener2;
    }
}
