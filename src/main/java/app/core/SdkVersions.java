/*
 * Checks the running Android platform level. isAtLeastTiramisu is true on API 33 or later, and
 * also on API 32 preview builds whose codename sorts at or past Tiramisu. The class initializer
 * queries SDK extension versions on API 30+ but stores none of them.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Locale;

public abstract class SdkVersions {
    public static final boolean isAtLeastTiramisu() {
        // For example, SDK_INT 32 with CODENAME "TIRAMISU" compares equal and gives true, while a
        // "REL" codename on 32 gives false.
        return Build.VERSION.SDK_INT >= 33 ||
                (Build.VERSION.SDK_INT >= 32 &&
                        !Intrinsics.areEqual("REL", Build.VERSION.CODENAME) &&
                        Build.VERSION.CODENAME.toUpperCase(Locale.ROOT)
                                .compareTo("Tiramisu".toUpperCase(Locale.ROOT)) >= 0);
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        SdkExtensionsHelper helper = SdkExtensionsHelper.INSTANCE;
        if (sdkInt >= 30) {
            helper.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            helper.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            helper.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            helper.getExtensionVersion(1000000);
        }
    }
}
