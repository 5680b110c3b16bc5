/*
 * Display listener that refreshes a PreviewView when the display it is shown on changes; added and
 * removed events are ignored.
 */
package app.core;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.view.PreviewView;

public final class PreviewDisplayListener implements DisplayManager.DisplayListener {
    public final PreviewView view;

    public PreviewDisplayListener(PreviewView view) {
        this.view = view;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        PreviewView previewView = this.view;
        // getDisplay is null while the view is detached, so nothing runs then; changes to other
        // displays are skipped by the id check.
        Display display = previewView.getDisplay();
        if (display != null && display.getDisplayId() == i) {
            previewView.Il1lIl();
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
    }
}
