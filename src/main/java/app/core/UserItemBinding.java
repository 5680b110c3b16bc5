/*
 * View binding for the user list item layout: inflate creates the item view, optionally adds it to
 * a parent and passes it to bind, which confirms that the four action buttons and six text views
 * are present. The returned binding holds no views, so it only validates the layout.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class UserItemBinding {

    public static UserItemBinding bind(final View rootView) {
        // id always holds the view being looked up, so the exception names the first missing one;
        // if btnEditUser and tvUserAvatar are both absent, btnEditUser is reported because it is
        // checked first.
        int id = R.id.btnDeleteUser;
        if (((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnDeleteUser)) != null) {
            id = R.id.btnEditPermissions;
            if (((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnEditPermissions)) != null) {
                id = R.id.btnEditUser;
                if (((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnEditUser)) != null) {
                    id = R.id.btnToggleActive;
                    if (((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnToggleActive)) != null) {
                        id = R.id.tvPermissionsSummary;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvPermissionsSummary)) != null) {
                            id = R.id.tvUserActiveBadge;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserActiveBadge)) != null) {
                                id = R.id.tvUserAvatar;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserAvatar)) != null) {
                                    id = R.id.tvUserFullName;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserFullName)) != null) {
                                        id = R.id.tvUserRoleBadge;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserRoleBadge)) != null) {
                                            id = R.id.tvUserUsername;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserUsername)) != null) {
                                                // The root is cast to MaterialCardView, so any other
                                                // root type throws ClassCastException.
                                                MaterialCardView rootCard = (MaterialCardView) rootView;
                                                return new UserItemBinding();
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
        // Reached only when a lookup returns null; the resource name of that id is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static UserItemBinding inflate(final LayoutInflater inflater) {
        // No parent is supplied, so the view is never attached.
        return inflate(inflater, null, false);
    }

    public static UserItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching so that bind runs on the item view itself rather than on the
        // parent that inflate would otherwise return.
        final View inflate = inflater.inflate(R.layout.item_user, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
