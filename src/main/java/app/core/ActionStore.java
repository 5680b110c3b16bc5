package app.core;

/**
 * Keeps the last action of the first kind and the payload of the last action of the second kind.
 */
public final class ActionStore {
    public ActionTypeOne first;
    public Object second;

    public void setFirst(ActionTypeOne action) {
        this.first = action;
    }

    public void setSecond(Object payload) {
        this.second = payload;
    }
}
