package app.core;

/**
 * The alternate result StatusCallback.onAltResult is handed.
 */
public class AltResultPayload {
}
