package app.core;

/**
 * Holds the last state dispatched to it.
 */
public final class StateHolder {
    public PlaceholderBase state;

    public void update(PlaceholderBase state) {
        this.state = state;
    }
}
