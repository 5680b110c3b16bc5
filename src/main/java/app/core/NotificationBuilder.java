package app.core;

/**
 * Notification text limits: a text longer than 5120 characters is cut to its first 5120, as the platform's
 * notification builder does.
 */
public final class NotificationBuilder {
    public static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    private NotificationBuilder() {
    }

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs == null) {
            return cs;
        }
        return cs.length() > MAX_CHARSEQUENCE_LENGTH ? cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : cs;
    }
}
