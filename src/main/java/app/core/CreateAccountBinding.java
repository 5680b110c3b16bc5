/*
 * Binds and inflates the create-account fragment layout. It checks that the save button, two text
 * fields, progress bar and type spinner exist. When one is missing, it fails with the resource
 * name of the first one missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.qaq.account.R;

public final class CreateAccountBinding {

    /**
     * Checks each required child in a fixed order. id always holds the ID being checked, so on
     * failure it names the first missing view. For example, if the button exists but etAccountName
     * does not, id is etAccountName when the lookup fails.
     */
    public static CreateAccountBinding bind(View view) {
        int id = R.id.btnSaveAccount;
        if ((Button) ViewLookup.findChildById(view, R.id.btnSaveAccount) != null) {
            id = R.id.etAccountName;
            if ((EditText) ViewLookup.findChildById(view, R.id.etAccountName) != null) {
                id = R.id.etInitialBalance;
                if ((EditText) ViewLookup.findChildById(view, R.id.etInitialBalance) != null) {
                    id = R.id.progressBarSave;
                    if ((ProgressBar) ViewLookup.findChildById(view, R.id.progressBarSave) != null) {
                        id = R.id.spinnerAccountType;
                        if ((Spinner) ViewLookup.findChildById(view, R.id.spinnerAccountType) != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException even when every child is present.
                            LinearLayout rootView = (LinearLayout) view;
                            return new CreateAccountBinding();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CreateAccountBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static CreateAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, and then added by hand when asked. parent must
        // be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_create_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
