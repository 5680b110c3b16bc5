/*
 * Picks a system-bars controller for a window by API level: 30 and up wraps the window's platform
 * WindowInsetsController, while 26 to 29 and below 26 each use their own window-based controller.
 * The second constructor wraps a given platform controller directly. impl holds the chosen
 * controller, and each one also gets an EventListener2 made from the view or controller.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat
{
   public final MigrationHelper impl;

   public WindowInsetsControllerCompat(Window window, View view)
   {
      EventListener2 listener=new EventListener2(view);
      if (Build.VERSION.SDK_INT >= 30)
      {
         SystemBarsController controller = new SystemBarsController(window.getInsetsController(), listener);
         controller.window = window;
         this.impl = controller;
      }
      else
      {
         if (Build.VERSION.SDK_INT >= 26)
         {
            this.impl = new SystemBarsControllerApi26(window, listener);
         }
         else
         {
            this.impl = new SystemBarsControllerApi20(window, listener);
         }
      }
   }
   public WindowInsetsControllerCompat(WindowInsetsController insetsController) {
      EventListener2 listener = new EventListener2(insetsController);
      SystemBarsController controller = new SystemBarsController(
              insetsController, listener);
      this.impl = controller;
   }

}
