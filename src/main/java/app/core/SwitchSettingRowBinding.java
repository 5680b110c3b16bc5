/*
 * Checks and inflates the item_switch_setting_row layout, which needs a MaterialSwitch and a title
 * TextView under a MaterialCardView root. VoucherSettingsBinding.bind calls this bind on each of
 * its included setting rows.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;

public final class SwitchSettingRowBinding {

    // Checks that every required child view is present, reporting the first missing one.
    public static SwitchSettingRowBinding bind(View view) {
        // id follows the lookup in progress so the exception names the missing view; the switch is
        // reported before the title.
        int id = R.id.switchSetting;
        if (((MaterialSwitch) ViewFinder.findChildView(view, R.id.switchSetting)) != null) {
            id = R.id.tvSettingTitle;
            if (((TextView) ViewFinder.findChildView(view, R.id.tvSettingTitle)) != null) {
                // The root of this layout must be a MaterialCardView.
                MaterialCardView rootView = (MaterialCardView) view;
                return new SwitchSettingRowBinding();
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SwitchSettingRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwitchSettingRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the row itself, which bind needs; attaching,
        // when asked, is done by hand next.
        View root = inflater.inflate(R.layout.item_switch_setting_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
