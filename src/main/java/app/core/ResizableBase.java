package app.core;

/**
 * Base of ResizableIntHolder: it keeps the size it is built with.
 */
public abstract class ResizableBase {
    public int size;

    public ResizableBase(int size) {
        this.size = size;
    }
}
