/*
 * Callback interface with one method that receives an AppEvent.
 */
package app.core;

public interface EventHandler {
    void onEvent(AppEvent event);
}
