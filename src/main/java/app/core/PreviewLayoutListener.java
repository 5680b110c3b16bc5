/*
 * Reacts to layout changes of a camera preview only when its size changes. On a resize it calls
 * into the PreviewView, asserts the main thread, then reads its view port.
 */
package app.core;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView previewView = this.previewView;
        int viewFlags = PreviewView.u;
        // Only width and height are compared, so a move from left 0 right 100 to left 10 right 110
        // keeps width 100 and returns here.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        previewView.Il1lIl();
        ParcelWriter.ensureMainThread();
        previewView.getViewPort();
    }
}
