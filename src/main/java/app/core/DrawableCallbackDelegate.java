/*
 * A Drawable.Callback that, as built here, sends every invalidate, schedule and unschedule request
 * to one wrapped drawable's self methods. As a result, a child drawable's requests surface as that
 * drawable's own.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * Mode 0 forwards to a possibly null Drawable.Callback target. Any other mode routes to the
 * Drawable's own self methods. The only constructor here sets mode 1.
 */
public final class DrawableCallbackDelegate implements Drawable.Callback {
   public final int mode;
   public final Object target;

   public DrawableCallbackDelegate(Drawable drawable) {
      this.mode = 1;
      this.target = drawable;
   }

   @Override
   public void invalidateDrawable(Drawable drawable) {
      switch(this.mode) {
      case 0:
         // In mode 0 invalidation is dropped; only schedule and unschedule reach the callback.
         break;
      // The drawable argument is ignored. invalidateSelf passes the request on to the target's own
      // callback, if it has one.
      default:
         ((Drawable)this.target).invalidateSelf();
      }

   }

   @Override
   public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      switch(this.mode) {
      case 0:
         // A null callback makes scheduling a no-op rather than an error.
         Drawable.Callback callback = (Drawable.Callback)this.target;
         if (callback != null) {
            callback.scheduleDrawable(drawable, runnable, when);
         }
         break;
      // scheduleSelf reissues the request with the target as its source, keeping the same runnable
      // and time.
      default:
         ((Drawable)this.target).scheduleSelf(runnable, when);
      }

   }

   @Override
   public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      switch(this.mode) {
      case 0:
         Drawable.Callback callback = (Drawable.Callback)this.target;
         if (callback != null) {
            callback.unscheduleDrawable(drawable, runnable);
         }
         break;
      default:
         ((Drawable)this.target).unscheduleSelf(runnable);
      }

   }
}
