/*
 * Static helpers that forward to ViewConfiguration for the scaled hover slop and for whether menu
 * shortcuts show while a keyboard is present; both calls need API level 28.
 */
package q;

import android.view.ViewConfiguration;

public abstract class wv2 {
   public static int getHoverSlop(ViewConfiguration configuration) {
      return configuration.getScaledHoverSlop();
   }

   public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
      return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
   }
}
