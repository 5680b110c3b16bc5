package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

/**
 * Names the service a ServiceBindingConnection binds: an explicit component, or else an action
 * within a package. Two keys naming the same service are equal.
 */
public final class ServiceConnectionKey {
    public final String action;
    public final String packageName;
    public final ComponentName componentName;

    public ServiceConnectionKey(String action, String packageName, ComponentName componentName) {
        this.action = action;
        this.packageName = packageName;
        this.componentName = componentName;
    }

    /** The intent that binds the service; the context is not needed to build it. */
    public final Intent toIntent(Context context) {
        if (this.componentName != null) {
            return new Intent().setComponent(this.componentName);
        }
        return new Intent(this.action).setPackage(this.packageName);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceConnectionKey)) {
            return false;
        }
        ServiceConnectionKey key = (ServiceConnectionKey) other;
        return Objects.equals(this.action, key.action)
                && Objects.equals(this.packageName, key.packageName)
                && Objects.equals(this.componentName, key.componentName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.action, this.packageName, this.componentName);
    }
}
