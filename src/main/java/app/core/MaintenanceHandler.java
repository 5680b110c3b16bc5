package app.core;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * What a LogMaintenanceTask works on: the store's wall clock (state), whose time stamps the last
 * metrics upload, and the client health metrics store that each dropped-events count goes to.
 */
public class MaintenanceHandler {
  public final Clock state;
  public final ClientHealthMetricsStore metrics;

  public MaintenanceHandler(Clock state, ClientHealthMetricsStore metrics) {
    this.state = state;
    this.metrics = metrics;
  }

  /** Records the event's count of dropped events for its log source under its reason. */
  public void emit(DroppedEvent event) {
    metrics.recordLogEventDropped(event.count, event.reason, event.logSource);
  }
}
