package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.core.ScrollAction;
import app.core.ScrollState;
import app.core.he1;
import app.core.BaseSnapHelper;

public final class CarouselSmoothScroller extends he1 {
   public final int mode;
   public final Object target;

   public CarouselSmoothScroller(Object target, Context context, int mode) {
      super(context);
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final float Il1IlI(DisplayMetrics metrics) {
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
   public final int IlI1lI(View view, int preference) {
      switch (this.mode) {
         case 1:
            ((CarouselLayoutManager)this.target).getClass();
            return 0;
         default:
            return super.IlI1lI(view, preference);
      }
   }

   @Override
   public final int lI1IlI(View view, int preference) {
      switch (this.mode) {
         case 1:
            ((CarouselLayoutManager)this.target).getClass();
            return 0;
         default:
            return super.lI1IlI(view, preference);
      }
   }

   @Override
   public final int l1IlIl(int distance) {
      int time;
      switch (this.mode) {
         case 0:
            time = 100;
            return Math.min(time, super.l1IlIl(distance));
         default:
            time = super.l1IlIl(distance);
            return time;
      }
   }

   @Override
   public final PointF IlIl1l(int position) {
      switch (this.mode) {
         case 1:
            ((CarouselLayoutManager)this.target).getClass();
            return null;
         default:
            return super.IlIl1l(position);
      }
   }

   @Override
   public final void I1lIlI(View view, ScrollState state, ScrollAction action) {
      switch (this.mode) {
         case 0:
            BaseSnapHelper snapHelper = (BaseSnapHelper)this.target;
            int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), view);
            int dx = distances[0];
            int dy = distances[1];
            int duration = (int)Math.ceil(this.l1IlIl(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
            if (duration > 0) {
               DecelerateInterpolator interpolator = this.lIlI1l;
               action.dx = dx;
               action.dy = dy;
               action.duration = duration;
               action.interpolator = interpolator;
               action.changed = true;
            }

            return;
         default:
            super.I1lIlI(view, state, action);
      }
   }
}
