package app.core;

import android.view.KeyEvent;

/**
 * The component KeyEventHelper hands a key event to when nothing else takes it: l1IlIl passes the
 * event to the component's own super dispatch and says whether it was handled.
 */
public interface wa1 {
    boolean l1IlIl(KeyEvent event);
}
