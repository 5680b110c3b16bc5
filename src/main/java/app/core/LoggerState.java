/*
 * Shared static state: a logger named after this class and an atomic flag that starts false.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LoggerState {
    public static final Logger LOGGER = Logger.getLogger(LoggerState.class.getName());
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
