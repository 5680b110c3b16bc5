/*
 * Abstract base that holds a required ConstraintTracker; subclasses supply a scheduler limit and
 * two tests, one on a WorkSpec and one on an arbitrary value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController {
      public final ConstraintTracker tracker;

        public abstract int getSchedulerLimit();

   public ConstraintController(ConstraintTracker tracker) {
      // A null tracker is rejected at construction, so subclasses can use the field without
      // checking it.
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      this.tracker = tracker;
   }

   public abstract boolean isConstrained(WorkSpec workSpec);

   public abstract boolean isCompatible(Object value);
}
