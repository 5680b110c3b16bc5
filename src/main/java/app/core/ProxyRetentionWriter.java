/*
 * Acts either as a success listener or as a future resolver, and owner must be the matching type
 * for whichever callback fires. On success it stores the enabled flag under "proxy_retention" in
 * the preferences from CommonUtils.getFirebaseMessagingPrefs. As a resolver it queues an
 * EnableTorchTask on the control's executor.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionWriter implements OnSuccessListener, CallbackToFutureAdapter.Resolver {
    public final Object owner;
    public final boolean enabled;

    public ProxyRetentionWriter(Object owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object value) {
        // This method needs owner to be a Context, while attachCompleter needs a TorchControl. The wrong type throws
        // ClassCastException.
        Context context = (Context) owner;
        SharedPreferences.Editor edit = CommonUtils.getFirebaseMessagingPrefs(context).edit();
        edit.putBoolean("proxy_retention", enabled);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer info) {
        TorchControl control = (TorchControl) owner;
        boolean enabled = this.enabled;
        EnableTorchTask task = new EnableTorchTask(control, info, enabled, 0);
        control.executor.execute(task);
        // The returned string only labels the future for debugging; the task, which receives info,
        // is what completes it.
        return "enableTorch: " + enabled;
    }
}
