package app.core;

/**
 * The parse function a za1 keeps for a key type, told apart by its index.
 */
public final class sa {
    public final int index;

    public sa(int index) {
        this.index = index;
    }
}
