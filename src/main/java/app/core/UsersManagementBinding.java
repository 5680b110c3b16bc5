/*
 * Checks that an activity_users_management view tree has five required views: a switch-user
 * button, an add-user FAB, the user list, a toolbar and a current-user TextView. On success it
 * returns a binding that stores nothing. bind tests the IDs one by one, and the first missing one
 * ends the check with a NullPointerException naming it. The inflate overloads inflate the layout
 * detached, optionally add it to the parent, then call bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qaq.account.R;

/**
 * UsersManagementBinding 检查布局文件 activity_users_management.xml 中必需的视图控件是否存在。
 */
public final class UsersManagementBinding {
    /**
     * 缺少任一必需控件时抛出 NullPointerException；根视图须为 CoordinatorLayout。
     */
    public static UsersManagementBinding bind(View view) {
        // i begins at btnFastSwitchUser so that a missing switch button reaches the throw without
        // passing through any else branch.
        int i = R.id.btnFastSwitchUser;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(view, R.id.btnFastSwitchUser);
        if (materialButton != null) {
            // Each lookup runs only if the one before it succeeded, so with both the FAB and the
            // toolbar missing, only fabAddUser is reported.
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewFinder.findView(view, R.id.fabAddUser);
            if (extendedFloatingActionButton != null) {
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.rvUsersList);
                if (recyclerView != null) {
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(view, R.id.toolbarUsersManagement);
                    if (materialToolbar != null) {
                        TextView textView = (TextView) ViewFinder.findView(view, R.id.tvCurrentSessionUser);
                        if (textView != null) {
                            // A root of any other type throws ClassCastException here, and the
                            // cast result is not stored.
                            CoordinatorLayout rootView = (CoordinatorLayout) view;
                            return new UsersManagementBinding();
                        }
                        // Reached when the first four views exist but tvCurrentSessionUser is
                        // missing.
                        i = R.id.tvCurrentSessionUser;
                    } else {
                        i = R.id.toolbarUsersManagement;
                    }
                } else {
                    i = R.id.rvUsersList;
                }
            } else {
                i = R.id.fabAddUser;
            }
        }
        // The message carries the full resource name, of the form package:id/entry, e.g. ending in
        // id/rvUsersList when the list is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UsersManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachment off gives the root the parent's layout
        // params without adding it yet.
        View inflate = inflater.inflate(R.layout.activity_users_management, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws NullPointerException before
            // bind runs.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static UsersManagementBinding inflate(LayoutInflater inflater) {
        // The returned root has no parent and no container layout params until the caller places
        // it.
        return inflate(inflater, null, false);
    }
}
