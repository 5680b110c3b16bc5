/*
 * Declares one callback that receives a KeyEvent and returns a boolean.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent keyEvent);
}
