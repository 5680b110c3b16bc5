package app.core;

/**
 * The event a ResultCallback9 receives.
 */
public class CallbackEvent {
}
