/*
 * Inflates the backup management layout and checks that it holds twenty required child views and
 * has a CoordinatorLayout root. Both inflate overloads end in bind. bind looks the views up one at
 * a time and records the id it is testing, so the first absent view in that order is the one named
 * in the thrown exception. The returned binding carries no fields; a normal return only means the
 * layout passed every check.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.qaq.account.R;

public final class BackupManagementBinding {
    /**
     * Passes a null parent and atRoot false, so the root gets no layout params from a container
     * and is not attached, though bind still checks it.
     */
    public static BackupManagementBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when atRoot is false; with atRoot true the addView call below
     * needs a real parent.
     */
    public static BackupManagementBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean atRoot) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // expects to be a CoordinatorLayout; with true, inflate would return viewGroup itself and
        // bind would check the parent instead.
        final View inflate = layoutInflater.inflate(R.layout.activity_backup_management, viewGroup, false);
        if (atRoot) {
            viewGroup.addView(inflate);
        }
        // The root is attached before bind runs, so when bind throws, the incomplete view is
        // already inside viewGroup.
        return bind(inflate);
    }

    // Checks that every required child view exists; throws with the missing view's resource name otherwise.
    public static BackupManagementBinding bind(final View view) {
        // id is set just before each lookup, so when a lookup returns null it still names that
        // view. For example, with btnBackupToTelegram present but btnCreateImmediateBackup absent,
        // id ends as btnCreateImmediateBackup and control falls through to the throw.
        int id = R.id.btnBackupToTelegram;
        // Lookups follow alphabetical order of id name and stop at the first null, so one call
        // reports only one missing view even when several are absent.
        if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnBackupToTelegram) != null) {
            id = R.id.btnCreateImmediateBackup;
            if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnCreateImmediateBackup) != null) {
                id = R.id.btnLinkGoogleDriveFolder;
                if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnLinkGoogleDriveFolder) != null) {
                    id = R.id.btnOpenYearEndClosing;
                    if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnOpenYearEndClosing) != null) {
                        id = R.id.btnRestoreFromFilePicker;
                        if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnRestoreFromFilePicker) != null) {
                            id = R.id.btnRestoreFromGoogleDrive;
                            if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnRestoreFromGoogleDrive) != null) {
                                id = R.id.btnUnlinkGoogleAccount;
                                if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnUnlinkGoogleAccount) != null) {
                                    id = R.id.btnUploadToGoogleDriveNow;
                                    if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnUploadToGoogleDriveNow) != null) {
                                        id = R.id.layoutDriveAutoSync;
                                        // A view found under one of these ids but of another type
                                        // makes the cast throw ClassCastException instead of the
                                        // missing-view exception.
                                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.layoutDriveAutoSync) != null) {
                                            id = R.id.layoutIntervalOptions;
                                            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.layoutIntervalOptions) != null) {
                                                id = R.id.rbInterval12h;
                                                if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbInterval12h) != null) {
                                                    id = R.id.rbInterval24h;
                                                    if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbInterval24h) != null) {
                                                        // rbInterval6h comes after rbInterval24h because the
                                                        // ids are ordered as strings, where 6h sorts after
                                                        // 24h.
                                                        id = R.id.rbInterval6h;
                                                        if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbInterval6h) != null) {
                                                            id = R.id.rgBackupInterval;
                                                            if ((RadioGroup) ViewFinder.findChildViewById(view, R.id.rgBackupInterval) != null) {
                                                                id = R.id.rvBackupFiles;
                                                                if ((RecyclerView) ViewFinder.findChildViewById(view, R.id.rvBackupFiles) != null) {
                                                                    id = R.id.switchAutoBackup;
                                                                    if ((SwitchMaterial) ViewFinder.findChildViewById(view, R.id.switchAutoBackup) != null) {
                                                                        id = R.id.switchGoogleDriveAutoSync;
                                                                        if ((SwitchMaterial) ViewFinder.findChildViewById(view, R.id.switchGoogleDriveAutoSync) != null) {
                                                                            id = R.id.toolbarBackupManagement;
                                                                            if ((MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbarBackupManagement) != null) {
                                                                                id = R.id.tvEmptyBackups;
                                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tvEmptyBackups) != null) {
                                                                                    id = R.id.tvGoogleDriveStatus;
                                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.tvGoogleDriveStatus) != null) {
                                                                                        // The root itself must be a CoordinatorLayout; any
                                                                                        // other root type throws ClassCastException here,
                                                                                        // after all twenty child checks passed.
                                                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                                        // The binding is created only after every check
                                                                                        // passed, and it keeps no reference to the root or
                                                                                        // its children.
                                                                                        return new BackupManagementBinding();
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
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name for the id left by the last assignment.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
