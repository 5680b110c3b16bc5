/*
 * Checks that an item_backup_file view tree has its five required children, three MaterialButtons
 * and two TextViews, and returns a binding that keeps no view references. The inflate overloads
 * inflate the layout detached, add it to the parent only on request, then pass it to bind. bind
 * looks up the IDs in a fixed order and stops at the first one it cannot find, so the error names
 * only that ID.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

/**
 * ItemBackupFileBinding 检查布局文件 item_backup_file.xml 中必需的视图控件是否存在。
 */
public final class ItemBackupFileBinding {
    /**
     * 缺少任一必需控件时抛出 NullPointerException；根视图须为 MaterialCardView。
     */
    public static ItemBackupFileBinding bind(View view) {
        // i starts at the first ID checked, so if btnDeleteBackup is missing, control drops
        // straight to the throw with that ID.
        int i = R.id.btnDeleteBackup;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(view, R.id.btnDeleteBackup);
        if (materialButton != null) {
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findView(view, R.id.btnRestoreBackup);
            if (materialButton2 != null) {
                MaterialButton materialButton3 = (MaterialButton) ViewFinder.findView(view, R.id.btnShareBackup);
                if (materialButton3 != null) {
                    TextView textView = (TextView) ViewFinder.findView(view, R.id.tvBackupDetails);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewFinder.findView(view, R.id.tvBackupFileName);
                        if (textView2 != null) {
                            // A root of any other type throws ClassCastException here, before a
                            // binding is returned; the cast result is not kept.
                            MaterialCardView rootView = (MaterialCardView) view;
                            return new ItemBackupFileBinding();
                        }
                        // Reached only when the file name view is missing; each else branch stores
                        // the ID that failed, so the message names it.
                        i = R.id.tvBackupFileName;
                    } else {
                        i = R.id.tvBackupDetails;
                    }
                } else {
                    i = R.id.btnShareBackup;
                }
            } else {
                i = R.id.btnRestoreBackup;
            }
        }
        // getResourceName gives the full resource name of the form package:id/entry, e.g. one
        // ending in id/btnShareBackup when the share button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemBackupFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params
        // without adding the view.
        View inflate = inflater.inflate(R.layout.item_backup_file, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBackupFileBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }
}
