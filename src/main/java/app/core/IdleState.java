package app.core;

/**
 * Save state of the invoice screen before a save starts and after its result has been shown:
 * the save button is enabled and no progress is shown.
 */
public final class IdleState extends BaseAbstractConfig {
    public static final IdleState INSTANCE = new IdleState();
}
