/*
 * Describes a checkable widget with an id and an internal check-change hook.
 */
package app.core;

import android.widget.Checkable;

public interface CheckableView extends Checkable {
    int getId();
    void setInternalOnCheckedChangeListener(CheckedChangeListener listener);
}
