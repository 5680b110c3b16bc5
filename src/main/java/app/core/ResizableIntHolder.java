/*
 * Passes its int straight to ResizableBase and adds nothing else.
 */
package app.core;

public final class ResizableIntHolder extends ResizableBase {
    public ResizableIntHolder(int i) {
        super(i);
    }
}
