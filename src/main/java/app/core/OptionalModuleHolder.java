/*
 * Sets up the state for one named optional module. At construction it records the app's package
 * name and installer id and submits two tasks to the shared TaskRunner: one bound to this holder,
 * one bound to the module source. It also resolves the module's version, which is available once
 * the constructor returns.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

public final class OptionalModuleHolder {
    public static SharedState sharedInstance;
    public final String moduleName;
    public final int moduleStatus;
    public final String packageName;
    public final ModuleSource listener;
    public final String installerId;
    public final PendingTask primaryTask;
    public final PendingTask secondaryTask;

    // Maps optional module names to the module ids whose local versions are looked up
    public static final CompactMap optionalModules = CompactMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);

    public OptionalModuleHolder(Context context, ModuleSource source, ModuleOptions options, String name) {
        new HashMap();
        new HashMap();
        this.packageName = context.getPackageName();
        this.installerId = AppInfo.getInstallerId(context);
        this.listener = source;
        AppUtils.initialize();
        this.moduleName = name;
        // This task gets this holder before the constructor has finished, so it may run while
        // later fields are still unassigned.
        this.primaryTask = TaskRunner.getInstance().submit(new HolderTask(1, this));
        this.secondaryTask = TaskRunner.getInstance().submit(new SourceTask(source, 0));
        // The status stays -1 for any name not in optionalModules. For "optional-module-barcode"
        // the mapped module id is looked up, and the version the lookup returns becomes the
        // status.
        int i = -1;
        if (optionalModules.containsKey(name)) {
            i = PermissionHelper.getModuleVersion(context, (String) optionalModules.get(name), false);
        }
        this.moduleStatus = i;
    }
}
