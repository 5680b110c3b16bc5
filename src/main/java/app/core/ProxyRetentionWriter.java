package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionWriter implements jr, fu1 {
    public final Object owner;
    public final boolean enabled;

    public ProxyRetentionWriter(Object owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void IlI1Il(Object value) {
        // This method needs owner to be a Context, while lI1lI1 needs a TorchControl. The wrong type throws
        // ClassCastException.
        Context context = (Context) owner;
        SharedPreferences.Editor edit = CommonUtils.getFirebaseMessagingPrefs(context).edit();
        edit.putBoolean("proxy_retention", enabled);
        // apply() writes asynchronously, and the value argument is not used.
        edit.apply();
    }

    @Override
    public final String lI1lI1(ir info) {
        TorchControl control = (TorchControl) owner;
        boolean enabled = this.enabled;
        wo2 task = new wo2(control, info, enabled, 0);
        control.executor.execute(task);
        return "enableTorch: " + enabled;
    }
}
