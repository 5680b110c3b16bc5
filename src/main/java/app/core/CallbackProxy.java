package app.core;

import android.os.IInterface;

/**
 * Binder interface of the callback that BinderStub2 receives from its caller.
 */
public interface CallbackProxy extends IInterface {
    /**
     * Replacing every '$' with '.' gives a dotted descriptor name.
     */
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
