/*
 * A Runnable whose kind selects its action on target. 0 delivers a ConnectionStatus built with 4
 * to the sign-in result callback, 1 calls process on the remote request, and any other kind
 * disconnects the signed-out task's client. target must match kind, or the cast throws.
 */
package app.core;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((SignInCallbacks) target).resultCallback.deliverStatus(new ConnectionStatus(4));
                return;
            case 1:
                ((RemoteRequest) target).process();
                return;
            default:
                ServiceClient client = ((SignOutTask) target).connection.client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
        }
    }
}
