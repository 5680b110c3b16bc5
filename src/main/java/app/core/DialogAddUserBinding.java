/*
 * View binding for the add-user dialog layout: it inflates the layout, confirms that every
 * required child exists and returns a binding object. Both inflate overloads end in bind, which
 * walks fifteen ids in a fixed order inside a labeled block and leaves the block at the first
 * miss. The returned instance holds no view references, so callers get only the check, not handles
 * to the views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

public final class DialogAddUserBinding {

    /**
     * Inflates with no parent and no attachment, so layout params from a parent are not applied to
     * the root.
     */
    public static DialogAddUserBinding inflate(final LayoutInflater inflater) {
        return DialogAddUserBinding.inflate(inflater, null, false);
    }

    public static DialogAddUserBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                               final boolean attachToParent) {
        // Inflation always passes false for attachment and attaching is done by hand afterwards,
        // so bind receives the layout root rather than the parent. With attachToParent true,
        // parent must not be null or addView throws.
        final View root = inflater.inflate(R.layout.dialog_add_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogAddUserBinding.bind(root);
    }

    public static DialogAddUserBinding bind(final View rootView) {
        // Every required child view must exist; otherwise report the first missing id.
        int id;
        missingId:
        {
            // Checks run in this order: five checkboxes, three text fields, four radio buttons,
            // the radio group, the switch, then the title. For example, if etUserPin is absent, id
            // still holds that resource at the break and the error names it, even when later views
            // are also missing.
            id = R.id.cbPermDelete;
            if ((MaterialCheckBox) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cbPermManageUsers;
            if ((MaterialCheckBox) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cbPermReports;
            if ((MaterialCheckBox) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cbPermSettings;
            if ((MaterialCheckBox) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cbPermTransfers;
            if ((MaterialCheckBox) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.etUserFullName;
            if ((TextInputEditText) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.etUserPin;
            if ((TextInputEditText) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.etUserUsername;
            if ((TextInputEditText) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rbRoleAccountant;
            if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rbRoleAdmin;
            if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rbRoleCashier;
            if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rbRoleDelegate;
            if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rgUserRole;
            if ((RadioGroup) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.swAccountActive;
            if ((MaterialSwitch) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvDialogUserTitle;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Reached only after all fifteen checks pass; the root must be a NestedScrollView or
            // this cast throws ClassCastException.
            final NestedScrollView root = (NestedScrollView) rootView;
            return new DialogAddUserBinding();
        }
        // getResourceName gives the full package:type/entry name, which is appended to the
        // message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
