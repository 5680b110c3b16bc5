/*
 * Runnable that hands a Surface to its target callback once, wrapped in a SurfaceResult whose code
 * is chosen by mode.
 */
package app.core;

import android.view.Surface;

public final class SurfaceCallbackRunnable implements Runnable {
   public final int mode;
   public final ResultCallback7 target;
   public final Surface surface;

   public SurfaceCallbackRunnable(ResultCallback7 target, Surface surface, int mode) {
      this.mode = mode;
      this.target = target;
      this.surface = surface;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      ResultCallback7 target = this.target;
      Surface surface = this.surface;
      // Mode 0 reports code 3; every other mode, for example 1, reports code 4.
      switch (mode) {
         case 0:
            target.onResult(new SurfaceResult(3, surface));
            return;
         default:
            target.onResult(new SurfaceResult(4, surface));
            return;
      }
   }
}
