/*
 * Mutable holder for an anchor view, its four edge coordinates and its x and y offsets.
 */
package app.core;

import android.view.View;

public final class ViewBounds {
   public View anchorView;
   public int bottom;
   public int left;
   public int offsetX;
   public int offsetY;
   public int right;
   public int top;
}
