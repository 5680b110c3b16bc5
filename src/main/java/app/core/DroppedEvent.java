package app.core;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** How many events of one log source were dropped, and why. */
public final class DroppedEvent {
  public final long count;
  public final String logSource;
  public final LogEventDropped.Reason reason;

  public DroppedEvent(long count, String logSource, LogEventDropped.Reason reason) {
    this.count = count;
    this.logSource = logSource;
    this.reason = reason;
  }
}
