/*
 * Abstract ViewGroup base whose constructor passes a null Context to the superclass.
 */
package app.core;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup {
    protected BaseViewGroup() {
        super(null);
    }
}
