/*
 * Inflates the cash boxes screen layout and verifies that every view the screen needs is present.
 * Both inflate overloads funnel into bind. bind checks ten required view IDs in a fixed order and
 * stops at the first one that comes back null. That failure raises NullPointerException naming the
 * view's resource, so a layout edit that drops or renames one of these IDs fails at bind time.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

public final class ActivityCashBoxesBinding {
    public static ActivityCashBoxesBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a container.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCashBoxesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false and attaches by hand below. The parent still supplies
        // layout params, and bind receives the layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_cash_boxes, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCashBoxesBinding bind(View rootView) {
        // i always holds the ID about to be checked, so the exception after the chain names
        // exactly the first view that was missing.
        int i = R.id.btnBack;
        ImageView imageView = (ImageView) ViewFinder.findRequiredView(rootView, R.id.btnBack);
        if (imageView != null) {
            i = R.id.btnSearch;
            ImageView imageView2 = (ImageView) ViewFinder.findRequiredView(rootView, R.id.btnSearch);
            if (imageView2 != null) {
                i = R.id.etSearchCashBox;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findRequiredView(rootView, R.id.etSearchCashBox);
                if (textInputEditText != null) {
                    i = R.id.fabAddCashBox;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findRequiredView(rootView, R.id.fabAddCashBox);
                    if (floatingActionButton != null) {
                        i = R.id.layoutSearchInput;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findRequiredView(rootView, R.id.layoutSearchInput);
                        if (textInputLayout != null) {
                            i = R.id.progressBarCashBoxes;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findRequiredView(rootView, R.id.progressBarCashBoxes);
                            if (progressBar != null) {
                                i = R.id.rvCashBoxes;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(rootView, R.id.rvCashBoxes);
                                if (recyclerView != null) {
                                    i = R.id.toolbarCashBoxes;
                                    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewFinder.findRequiredView(rootView, R.id.toolbarCashBoxes);
                                    if (toolbar != null) {
                                        i = R.id.tvCashBoxesTitle;
                                        TextView textView = (TextView) ViewFinder.findRequiredView(rootView, R.id.tvCashBoxesTitle);
                                        if (textView != null) {
                                            i = R.id.tvEmptyCashBoxes;
                                            TextView textView2 = (TextView) ViewFinder.findRequiredView(rootView, R.id.tvEmptyCashBoxes);
                                            if (textView2 != null) {
                                                // The root must be a CoordinatorLayout; any other
                                                // root type fails here with ClassCastException.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                                return new ActivityCashBoxesBinding();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
