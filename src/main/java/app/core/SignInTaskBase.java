package app.core;

/**
 * The base of a loader's background task, as SignInResultWaiter resets it: whether it is started,
 * abandoned or reset, and whether its content changed while stopped; its id (state) and the
 * listener told when it completes.
 */
public abstract class SignInTaskBase {
    public boolean started;
    public boolean abandoned;
    public boolean reset = true;
    public boolean contentChanged;
    public LoadCompleteListener listener;
    public int state;

    /** Starts a load; the base task loads nothing. */
    public void resetState() {
    }
}
