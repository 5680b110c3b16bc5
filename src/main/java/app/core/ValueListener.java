/*
 * Callback that receives a float value and whether the user changed it.
 */
package app.core;

public interface ValueListener {
    void onValueChanged(float value, boolean fromUser);
}
