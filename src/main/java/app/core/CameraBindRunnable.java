package app.core;

import android.content.Context;
import android.media.Image;
import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.yourname.qaqaccounting.ui.scanner.BarcodeScannerDialog;

/**
 * Runs on the main thread once the camera provider future completes: binds a preview to the
 * dialog's preview view and a barcode analysis on the dialog's camera executor to the dialog's
 * view lifecycle, and keeps the bound camera in the dialog. The first barcode with a raw value in
 * a frame goes to CallbackHandler kind 9, which hands it to the dialog's scan listener.
 */
public final class CameraBindRunnable implements Runnable {
    public final BarcodeScannerDialog dialog;
    public final ListenableFuture providerFuture;
    public final Context context;
    public final int kind;

    public CameraBindRunnable(BarcodeScannerDialog dialog, ListenableFuture providerFuture, Context context, int kind) {
        this.dialog = dialog;
        this.providerFuture = providerFuture;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) providerFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(dialog.previewView.getSurfaceProvider());
            ImageAnalysis analysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            analysis.setAnalyzer(dialog.cameraExecutor, barcodeAnalyzer(dialog));
            provider.unbindAll();
            dialog.camera = provider.bindToLifecycle(dialog.getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        } catch (Exception e) {
            Log.e("BarcodeScannerDialog", "Camera binding failed", e);
        }
    }

    /**
     * The analyser bound to the camera's frames: the frame goes to the barcode scanner, and the first
     * barcode with a raw value goes to CallbackHandler kind 9 of the dialog.
     */
    public static ImageAnalysis.Analyzer barcodeAnalyzer(BarcodeScannerDialog dialog) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        CallbackHandler onCode = new CallbackHandler(9, dialog);
        return (ImageProxy imageProxy) -> {
            Image mediaImage = imageProxy.getImage();
            if (mediaImage == null) {
                imageProxy.close();
                return;
            }
            InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
            scanner.process(image)
                    .addOnSuccessListener(barcodes -> {
                        for (Barcode barcode : barcodes) {
                            String code = barcode.getRawValue();
                            if (code != null) {
                                onCode.invoke(code);
                                return;
                            }
                        }
                    })
                    // The frame is released whether or not the scan succeeded.
                    .addOnCompleteListener(task -> imageProxy.close());
        };
    }
}
