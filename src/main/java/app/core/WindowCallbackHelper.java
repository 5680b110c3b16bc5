/*
 * Static forwarders to the Window.Callback overloads that take a SearchEvent or an action mode
 * type, both added at API level 23. Calls to those overloads stay in this one class.
 */
package app.core;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackHelper {
  public static boolean onSearchRequested(Window.Callback callback, SearchEvent event) {
    return callback.onSearchRequested(event);
  }

  public static ActionMode startWindowActionMode(
      Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
    return callback.onWindowStartingActionMode(actionModeCallback, type);
  }
}
