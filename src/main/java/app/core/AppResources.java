/*
 * Abstract Resources subclass whose protected constructor passes null to the superclass.
 */
package app.core;

import android.content.res.Resources;

public abstract class AppResources extends Resources {
    protected AppResources() {
        super(null);
    }
}
