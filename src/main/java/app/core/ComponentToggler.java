/*
 * Enables or disables an app component, given by its class, through the PackageManager, and writes
 * the setting only when it differs from the current state.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentToggler {
    static {
        LogTagHelper.truncateLogTag("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class cls, boolean z) {
        try {
            String name = cls.getName();
            boolean z2 = false;
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only an explicit 1 (enabled) counts as on, so a component still at its manifest
            // default (0) is treated as off.
            if (componentEnabledSetting != 0 && componentEnabledSetting == 1) {
                z2 = true;
            }
            if (z == z2) {
                LogTagHelper.getInstance().getClass();
                return;
            }
            // 1 means enabled and 2 disabled; flag 1 keeps the app process running during the
            // change.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);
            LogTagHelper.getInstance().getClass();
        } catch (Exception e) {
            // Any exception from the package manager is swallowed.
            LogTagHelper.getInstance().getClass();
        }
    }
}
