/*
 * Checks that a load-state row holds a retry button, a progress bar and an error text view, and
 * inflates the item_load_state layout when asked. A missing view produces a NullPointerException
 * naming its ID.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qaq.account.R;

public final class LoadStateBinding {
   public static LoadStateBinding bind(View rootView) {
      // id tracks the current lookup, so the error below names the first absent view, checked in
      // the order retry button, progress bar, error text.
      int id = R.id.btnRetry;
      Button btnRetry = (Button)ViewFinder.findChildView(rootView, id);
      if (btnRetry != null) {
         id = R.id.progressBar;
         ProgressBar progressBar = (ProgressBar)ViewFinder.findChildView(rootView, id);
         if (progressBar != null) {
            id = R.id.tvErrorMsg;
            TextView tvErrorMsg = (TextView)ViewFinder.findChildView(rootView, id);
            if (tvErrorMsg != null) {
               // The root must be a LinearLayout, or this cast throws ClassCastException once all
               // three children are found.
               LinearLayout rootLayout = (LinearLayout)rootView;
               LoadStateBinding binding = new LoadStateBinding();
               return binding;
            }
         }
      }

      // Reached only when a required child view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static LoadStateBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static LoadStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated unattached; with attachToParent true the view is added to parent, which
      // must then be non-null, before bind checks it.
      View view = inflater.inflate(R.layout.item_load_state, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
