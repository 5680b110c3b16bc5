package app.core;

import android.view.View;

import androidx.camera.core.Camera;

import com.yourname.qaqaccounting.ui.scanner.BarcodeScannerDialog;

/**
 * The scanner dialog's two buttons: button 0 closes the dialog, button 1 switches the torch.
 */
public final class ScannerClickListener implements View.OnClickListener {
    public final BarcodeScannerDialog dialog;
    public final int button;

    public ScannerClickListener(BarcodeScannerDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (button == 0) {
            dialog.dismiss();
            return;
        }
        // The torch can only be switched once a camera is bound.
        Camera camera = dialog.camera;
        if (camera == null) {
            return;
        }
        dialog.torchOn = !dialog.torchOn;
        camera.getCameraControl().enableTorch(dialog.torchOn);
        dialog.updateTorchIcon();
    }
}
