/*
 * Tracks per-work timers in two maps keyed by work id, both guarded by lock. stopTimer drops an
 * id's timeout and, only when one was present, its listener.
 */
package app.core;

import androidx.work.RunnableScheduler;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
   public final HashMap timeouts = new HashMap<>();
   public final Object lock = new Object();
   public final HashMap listeners = new HashMap<>();
   public final RunnableScheduler scheduler;

   public WorkTimer(RunnableScheduler scheduler) {
      super();
      this.scheduler = scheduler;
   }

   public final void stopTimer(WorkGenerationalId2 id) {
      // Holding lock makes both removals atomic, so no other thread sees a timeout gone while its
      // listener is still registered.
      synchronized (this.lock) {
         if (this.timeouts.remove(id) != null) {
            LogTagHelper logger = LogTagHelper.getInstance();
            Objects.toString(id);
            logger.getClass();
            this.listeners.remove(id);
         }
      }
   }

   static {
      LogTagHelper.truncateLogTag("WorkTimer");
   }
}
