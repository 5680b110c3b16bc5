package app.core;

import com.yourname.qaqaccounting.ui.scanner.BarcodeScannerDialog;

/**
 * Posted on the scanner's preview view to start the camera once the view is laid out. site tells
 * which place posted it: 0 onViewCreated, 1 onResume, 2 the granted camera permission; all three
 * start the camera the same way.
 */
public final class ViewRunnable implements Runnable {
    public final BarcodeScannerDialog dialog;
    public final int site;

    public ViewRunnable(BarcodeScannerDialog dialog, int site) {
        this.dialog = dialog;
        this.site = site;
    }

    @Override
    public final void run() {
        dialog.startCamera();
    }
}
