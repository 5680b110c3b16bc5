/*
 * Callback contract: onEvent receives each CallbackEvent, and onReset signals a reset.
 */
package app.core;

import kotlin.Function;

public interface ResultCallback9 extends Function {
    void onEvent(CallbackEvent event);

    void onReset();
}
