/*
 * Places edge views around the system bars each time insets arrive. It moves a top spacer below
 * the top inset, sizes a bottom bar to 64dp plus the bottom inset, and lifts three other views
 * above that bar. Any of the five views may be null and is then skipped. Layout params are written
 * back only when a value differs, because setLayoutParams requests a new layout pass. The insets
 * are returned unchanged so they continue on to child views.
 */
package app.core;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

import com.yourname.qaqaccounting.ui.MainActivity;

public final class WindowInsetsMarginAdjuster implements OnApplyWindowInsetsListener {
   /**
    * Turns the 64dp and 12dp constants into pixels. The cast to int drops any fraction.
    */
   public final float density;
   public final View statusBarSpacer;
   public final View bottomBar;
   public final View floatingActionView;
   public final View snackbarAnchor;
   public final View secondaryBottomView;

   public WindowInsetsMarginAdjuster(View statusBarSpacer, float density, View bottomBar, View floatingActionView, View snackbarAnchor, View secondaryBottomView) {
      this.statusBarSpacer = statusBarSpacer;
      this.density = density;
      this.bottomBar = bottomBar;
      this.floatingActionView = floatingActionView;
      this.snackbarAnchor = snackbarAnchor;
      this.secondaryBottomView = secondaryBottomView;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      boolean setupPromptShown = MainActivity.setupPromptShown;
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
      // Insets for the type mask 135. Only their top and bottom values are used below.
      Insets systemInsets = insets.getInsets(135);
      Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
      ViewGroup.MarginLayoutParams params;
      View target = this.statusBarSpacer;
      if (target != null) {
         ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams)layoutParams;
         } else {
            params = null;
         }

         // A view whose layout params are not MarginLayoutParams is left untouched.
         if (params != null && params.topMargin != systemInsets.top) {
            params.topMargin = systemInsets.top;
            target.setLayoutParams(params);
         }
      }

      // Worked example: with density 2.625 and a bottom inset of 63px, 64 × 2.625 = 168, so the
      // bar height is 231px.
      int bottomBarHeight = (int)(64.0F * this.density) + systemInsets.bottom;
      target = this.bottomBar;
      if (target != null) {
         ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams)layoutParams;
         } else {
            params = null;
         }

         // bottomMargin is forced to 0 because the bar's own height already covers the inset.
         if (params != null && (params.height != bottomBarHeight || params.bottomMargin != 0)) {
            params.height = bottomBarHeight;
            params.bottomMargin = 0;
            target.setLayoutParams(params);
         }

         // Padding the bar by the inset keeps its content in the top 64dp. This sets left, top and
         // right padding to 0 and runs on every pass.
         target.setPadding(0, 0, 0, systemInsets.bottom);
      }

      target = this.floatingActionView;
      if (target != null) {
         ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams)layoutParams;
         } else {
            params = null;
         }

         // The floating view sits directly above the bar, 231px up in the example.
         if (params != null && params.bottomMargin != bottomBarHeight) {
            params.bottomMargin = bottomBarHeight;
            target.setLayoutParams(params);
         }
      }

      // Adds 12dp of clearance: (int)(12 × 2.625) = (int)31.5 = 31, so the example gives 231 + 31
      // = 262px.
      int raisedMargin = bottomBarHeight + (int)(12.0F * this.density);
      target = this.snackbarAnchor;
      if (target != null) {
         ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams)layoutParams;
         } else {
            params = null;
         }

         if (params != null && params.bottomMargin != raisedMargin) {
            params.bottomMargin = raisedMargin;
            target.setLayoutParams(params);
         }
      }

      target = this.secondaryBottomView;
      if (target != null) {
         ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams)layoutParams;
         } else {
            params = null;
         }

         // Gets the same raised margin as snackbarAnchor, so the two stay level.
         if (params != null && params.bottomMargin != raisedMargin) {
            params.bottomMargin = raisedMargin;
            target.setLayoutParams(params);
         }
      }

      return insets;
   }
}
