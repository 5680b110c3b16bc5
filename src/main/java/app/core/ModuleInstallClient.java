/*
 * Binder client for the module-install service, built on BaseGmsClient. It supplies the service
 * descriptor, start action, minimum APK version and API features that the base class uses to bind,
 * and wraps the returned IBinder in a BinderProxy. The two boolean overrides I1lI1l and Il1I1l
 * both return true.
 */
package app.core;

import com.google.android.gms.common.Feature;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends com.google.android.gms.common.internal.BaseGmsClient {
    public ModuleInstallClient(Context context, Looper looper, int n, AccountConfig accountConfig, ProgressCallback progressCallback, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, n, accountConfig, progressCallback, connectionFailureListener);
    }

    @Override
    public final String getServiceDescriptor() {
        // This descriptor must match the one used in createServiceInterface, or the local-interface
        // lookup and the proxy disagree.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final boolean I1lI1l() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final boolean Il1I1l() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ModuleInstallFeatures.FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // If the binder already offers a local interface that is a BinderProxy, that object is
        // reused. Otherwise the remote binder is wrapped with the same descriptor and the argument
        // 2.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (iInterface instanceof BinderProxy) return (BinderProxy)iInterface;
        return new BinderProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 2);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
}
