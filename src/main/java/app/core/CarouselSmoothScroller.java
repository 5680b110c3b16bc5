/*
 * Smooth scroller whose overrides each pick their behavior from the mode given at construction.
 * Mode 0 drives a snap: when the target view is found it asks the BaseSnapHelper target for the
 * remaining snap distance and builds the scroll action from it, with scroll time capped. Mode 1
 * works with a CarouselLayoutManager target and reports zero offsets and no scroll vector. Every
 * other mode, and each method a mode does not override, falls back to the base scroller.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.core.ScrollAction;
import app.core.ScrollState;
import app.core.BaseSmoothScroller;
import app.core.BaseSnapHelper;

public final class CarouselSmoothScroller extends BaseSmoothScroller {
   /**
    * Mode 0 casts the target to BaseSnapHelper and mode 1 casts it to CarouselLayoutManager, so a
    * target of another type throws ClassCastException in those modes.
    */
   public final int mode;
   public final Object target;

   public CarouselSmoothScroller(Object target, Context context, int mode) {
      super(context);
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final float calculateSpeedPerPixel(DisplayMetrics metrics) {
      // Modes 0 and 2 return four times the value of other modes; at 400 dpi that is 100/400 =
      // 0.25 against 25/400 = 0.0625.
      switch (this.mode) {
         case 0:
            return 100.0F / metrics.densityDpi;
         case 2:
            return 100.0F / metrics.densityDpi;
         default:
            return 25.0F / metrics.densityDpi;
      }
   }

   @Override
   public final int calculateDxToMakeVisible(View view, int preference) {
      switch (this.mode) {
         // In mode 1 the cast only checks the target type; the returned offset is always zero.
         case 1:
            ((CarouselLayoutManager)this.target).getClass();
            return 0;
         default:
            return super.calculateDxToMakeVisible(view, preference);
      }
   }

   @Override
   public final int calculateDyToMakeVisible(View view, int preference) {
      switch (this.mode) {
         case 1:
            ((CarouselLayoutManager)this.target).getClass();
            return 0;
         default:
            return super.calculateDyToMakeVisible(view, preference);
      }
   }

   @Override
   public final int calculateTimeForScrolling(int distance) {
      int time;
      switch (this.mode) {
         // Mode 0 never takes longer than 100, whatever the base scroller computes for the
         // distance.
         case 0:
            time = 100;
            return Math.min(time, super.calculateTimeForScrolling(distance));
         default:
            time = super.calculateTimeForScrolling(distance);
            return time;
      }
   }

   @Override
   public final PointF computeScrollVectorForPosition(int position) {
      switch (this.mode) {
         // Mode 1 gives no scroll vector for any position.
         case 1:
            ((CarouselLayoutManager)this.target).getClass();
            return null;
         default:
            return super.computeScrollVectorForPosition(position);
      }
   }

   @Override
   public final void onTargetFound(View view, ScrollState state, ScrollAction action) {
      switch (this.mode) {
         case 0:
            BaseSnapHelper snapHelper = (BaseSnapHelper)this.target;
            int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), view);
            int dx = distances[0];
            int dy = distances[1];
            // Time comes from the larger axis distance and is stretched by dividing by 0.3356; a
            // capped time of 100 gives ceil(297.97) = 298.
            int duration = (int)Math.ceil(this.calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
            // A zero duration, as for a zero distance, leaves the action untouched.
            if (duration > 0) {
               DecelerateInterpolator interpolator = this.decelerateInterpolator;
               action.dx = dx;
               action.dy = dy;
               action.duration = duration;
               action.interpolator = interpolator;
               // Marks the action as updated after all of its fields are set.
               action.changed = true;
            }

            return;
         default:
            super.onTargetFound(view, state, action);
      }
   }
}
