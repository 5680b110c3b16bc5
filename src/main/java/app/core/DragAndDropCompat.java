/*
 * Static pass-throughs that call the matching View method for drag-and-drop, temporary detach and
 * pointer icons, adding no checks or state of their own.
 */
package app.core;

import android.content.ClipData;
import android.view.PointerIcon;
import android.view.View;

public abstract class DragAndDropCompat {
   public static void cancelDragAndDrop(View view) {
      view.cancelDragAndDrop();
   }

   public static void dispatchFinishTemporaryDetach(View view) {
      view.dispatchFinishTemporaryDetach();
   }

   public static void dispatchStartTemporaryDetach(View view) {
      view.dispatchStartTemporaryDetach();
   }

   public static void setPointerIcon(View view, PointerIcon icon) {
      view.setPointerIcon(icon);
   }

   public static boolean startDragAndDrop(View view, ClipData data, View.DragShadowBuilder builder, Object localState, int flags) {
      // Returns the View's own result, so a false from the platform is passed back unchanged.
      return view.startDragAndDrop(data, builder, localState, flags);
   }

   public static void updateDragShadow(View view, View.DragShadowBuilder builder) {
      view.updateDragShadow(builder);
   }
}
