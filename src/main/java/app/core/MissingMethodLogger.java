package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports that a platform Unsafe method is missing, so the message runtime falls back to its
 * slower, safe accessors.
 */
public final class MissingMethodLogger {
    public static final Logger logger = Logger.getLogger(MissingMethodLogger.class.getName());

    public static void logMissingMethod(Throwable e) {
        logger.log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + e);
    }
}
