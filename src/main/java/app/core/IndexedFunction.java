package app.core;

/**
 * The parse function a ServiceHolder keeps for a key type, told apart by its index.
 */
public final class IndexedFunction implements ServiceHandle {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }
}
