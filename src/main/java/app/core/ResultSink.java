package app.core;

/**
 * Receives the constraint results a ResultDispatcher works out: ConstraintsNotMet with the
 * controller's reason, or DefaultSpec.INSTANCE when the constraint is met.
 */
public interface ResultSink {
    void accept(AbstractResult result);
}
