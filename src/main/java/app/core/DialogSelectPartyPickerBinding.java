/*
 * Binds the party picker dialog layout and checks that each required view is present. bind() looks
 * up thirteen views in a fixed order: the add-account button, the clear-search icon, six filter
 * buttons, the search field, the account list, the empty-state text and the title. It stops at the
 * first view that is absent. inflate() builds the layout and hands it straight to bind(), so a
 * layout lacking any of these IDs fails as soon as it is inflated rather than later, when a view
 * is used.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public final class DialogSelectPartyPickerBinding {
    public static DialogSelectPartyPickerBinding bind(View view) {
        // i holds the ID of the view being checked, so when the chain breaks the error names the
        // first missing view.
        int i = R.id.btnPickerAddNewAccount;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findById(view, R.id.btnPickerAddNewAccount);
        if (materialButton != null) {
            // This ID is assigned before its lookup, unlike the later views, so a missing
            // clear-search icon falls through to the throw with i already set.
            i = R.id.btnPickerClearSearch;
            ImageView imageView = (ImageView) ViewFinder.findById(view, R.id.btnPickerClearSearch);
            if (imageView != null) {
                MaterialButton materialButton2 = (MaterialButton) ViewFinder.findById(view, R.id.chipFilterAll);
                if (materialButton2 != null) {
                    MaterialButton materialButton3 = (MaterialButton) ViewFinder.findById(view, R.id.chipFilterCash);
                    if (materialButton3 != null) {
                        MaterialButton materialButton4 = (MaterialButton) ViewFinder.findById(view, R.id.chipFilterCustomers);
                        if (materialButton4 != null) {
                            MaterialButton materialButton5 = (MaterialButton) ViewFinder.findById(view, R.id.chipFilterExpenses);
                            if (materialButton5 != null) {
                                MaterialButton materialButton6 = (MaterialButton) ViewFinder.findById(view, R.id.chipFilterRevenues);
                                if (materialButton6 != null) {
                                    MaterialButton materialButton7 = (MaterialButton) ViewFinder.findById(view, R.id.chipFilterSuppliers);
                                    if (materialButton7 != null) {
                                        EditText editText = (EditText) ViewFinder.findById(view, R.id.etPickerSearchQuery);
                                        if (editText != null) {
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(view, R.id.rvPickerAccountsList);
                                            if (recyclerView != null) {
                                                TextView textView = (TextView) ViewFinder.findById(view, R.id.tvPickerEmptyState);
                                                if (textView != null) {
                                                    TextView textView2 = (TextView) ViewFinder.findById(view, R.id.tvPickerTitle);
                                                    if (textView2 != null) {
                                                        // The root view must be a LinearLayout, and any
                                                        // other root fails this cast with
                                                        // ClassCastException.
                                                        LinearLayout root = (LinearLayout) view;
                                                        return new DialogSelectPartyPickerBinding();
                                                    }
                                                    i = R.id.tvPickerTitle;
                                                } else {
                                                    i = R.id.tvPickerEmptyState;
                                                }
                                            } else {
                                                i = R.id.rvPickerAccountsList;
                                            }
                                        } else {
                                            i = R.id.etPickerSearchQuery;
                                        }
                                    } else {
                                        i = R.id.chipFilterSuppliers;
                                    }
                                } else {
                                    i = R.id.chipFilterRevenues;
                                }
                            } else {
                                i = R.id.chipFilterExpenses;
                            }
                        } else {
                            i = R.id.chipFilterCustomers;
                        }
                    } else {
                        i = R.id.chipFilterCash;
                    }
                } else {
                    i = R.id.chipFilterAll;
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // i, for example one ending in id/chipFilterCash.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogSelectPartyPickerBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectPartyPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // this method decides about attaching itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_party_picker, viewGroup, false);
        // Attaching needs a non-null viewGroup, so z true with a null parent throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
