package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports that a platform Unsafe method is missing, so the message runtime falls back to its
 * slower, safe accessors.
 */
public final class bs2 {
    public static final Logger logger = Logger.getLogger(bs2.class.getName());

    public static void Il1lIl(Throwable e) {
        logger.log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + e);
    }
}
