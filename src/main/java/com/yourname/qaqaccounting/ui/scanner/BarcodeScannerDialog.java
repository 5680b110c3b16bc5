/*
 * Full-screen camera-preview dialog built around a CameraX PreviewView, holding the scanListener
 * function it was created with. onCreateView binds the preview and the two buttons. onViewCreated
 * then creates the single-thread cameraExecutor, wires the close and torch clicks, and either
 * posts a camera start or requests the CAMERA permission. onResume posts another start while
 * camera is still null and permission is held. startCamera initialises ML Kit and passes the
 * camera provider future to a CameraBindRunnable on the main executor. onDestroyView switches the
 * torch off if it was on and shuts the executor down.
 */
package com.yourname.qaqaccounting.ui.scanner;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.CallbackHandler2;
import app.core.CameraBindRunnable;
import app.core.ContextHelper2;
import app.core.ScannerClickListener;
import app.core.ViewRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScannerDialog extends androidx.fragment.app.DialogFragment {
    public static final int stable;
    /**
     * Current torch state. updateTorchIcon reads it to choose the icon and tint, and onDestroyView
     * reads it to decide whether to switch the torch off.
     */
    public boolean torchOn;
    public java.util.concurrent.ExecutorService cameraExecutor;
    public androidx.camera.view.PreviewView previewView;
    public android.widget.ImageButton btnCloseScanner;
    public android.widget.ImageButton btnToggleTorch;
    /**
     * Stays null until something assigns a bound camera. onResume treats null as "start still
     * needed", and onDestroyView skips the torch call.
     */
    public Camera camera;
    public final Function1 scanListener;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment reaches the created state.
     */
    public final ActivityResultLauncher permissionLauncher;

    static {
        stable = 0;
    }

    public BarcodeScannerDialog(Function1 scanListener) {
        this.scanListener = scanListener;
        ActivityResultContract contract = new ActivityResultContracts.RequestPermission();
        // The granted-or-denied result is delivered to a CallbackHandler2 that holds this dialog.
        permissionLauncher = registerForActivityResult(contract, new CallbackHandler2(2, this)::accept);
    }

    /**
     * The form the fragment manager recreates after a rotation or a restore. The listener doesn't
     * survive that, so onCreate closes the dialog.
     */
    public BarcodeScannerDialog() {
        this(null);
    }

    /**
     * Does nothing unless the dialog is attached and has a context. Failure to initialise
     * ML Kit is swallowed, and the camera start goes ahead.
     */
    public final void startCamera() {
        if (!isAdded()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        try {
            Context applicationContext = context.getApplicationContext();
            // ML Kit is set up at most once per process; initializeIfNeeded checks its instance
            // under its own lock, so concurrent callers do not initialise it twice.
            MlKitContext.initializeIfNeeded(applicationContext);
        } catch (Throwable e) {
            // Initialisation failures are ignored; the camera is started regardless
            e.getMessage();
        }
        // ProcessCameraProvider caches its instance future, so repeated starts share the same future.
        ListenableFuture transformed = ProcessCameraProvider.getInstance(context);
        // The listener runs on the main executor once the provider future completes. The
        // CameraBindRunnable receives this dialog, the future and the context.
        transformed.addListener(new CameraBindRunnable(this, transformed, context, 16), ContextHelper2.getMainExecutor(context));
    }

    /**
     * Nothing happens before onCreateView has set btnToggleTorch. After that, torch on shows
     * ic_flash_on tinted #FFD700, and off shows ic_flash_off tinted -1, which as an ARGB int is
     * opaque white.
     */
    public final void updateTorchIcon() {
        ImageView torchButton = this.btnToggleTorch;
        if (torchButton == null) {
            return;
        }
        if (torchOn) {
            if (torchButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnToggleTorch");
                throw null;
            }
            torchButton.setImageResource(com.qaq.account.R.drawable.ic_flash_on);
            ImageView currentButton = this.btnToggleTorch;
            if (currentButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnToggleTorch");
                throw null;
            }
            currentButton.setColorFilter(Color.parseColor("#FFD700"));
        } else {
            if (torchButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnToggleTorch");
                throw null;
            }
            torchButton.setImageResource(com.qaq.account.R.drawable.ic_flash_off);
            ImageView currentButton = this.btnToggleTorch;
            if (currentButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnToggleTorch");
                throw null;
            }
            currentButton.setColorFilter(-1);
        }
    }

    @java.lang.Override()
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dismiss does not end this method, so the style below is still applied to an instance
        // that is closing.
        if (scanListener == null) {
            dismiss();
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            toString();
        }
        // Full-screen style without a title bar
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @java.lang.Override()
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.qaq.account.R.layout.dialog_barcode_scanner, container, false);
        // Each lookup is checked for non-null, so a layout lacking one of these ids fails here
        // rather than on first use.
        View cameraPreview = view.findViewById(com.qaq.account.R.id.cameraPreview);
        Intrinsics.checkNotNullExpressionValue(cameraPreview, "findViewById(...)");
        this.previewView = (PreviewView) cameraPreview;
        View closeView = view.findViewById(com.qaq.account.R.id.btnCloseScanner);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        btnCloseScanner = (ImageButton) closeView;
        View torchView = view.findViewById(com.qaq.account.R.id.btnToggleTorch);
        Intrinsics.checkNotNullExpressionValue(torchView, "findViewById(...)");
        btnToggleTorch = (ImageButton) torchView;
        PreviewView preview = this.previewView;
        if (preview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewView");
            throw null;
        }
        // COMPATIBLE makes PreviewView render through a TextureView. FILL_CENTER scales the
        // preview to fill the view and crops the overflow evenly from each side.
        preview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        PreviewView currentPreview = this.previewView;
        if (currentPreview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewView");
            throw null;
        }
        currentPreview.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        return view;
    }

    @java.lang.Override()
    public final void onDestroyView() {
        super.onDestroyView();
        try {
            // The torch is switched off only when it is recorded as on and a camera exists.
            if (torchOn) {
                Camera camera = this.camera;
                if (camera != null) {
                    CameraControl control = camera.getCameraControl();
                    if (control != null) {
                        control.enableTorch(false);
                    }
                }
            }
        } catch (Exception e) {
            // Failing to switch the torch off does not prevent shutdown
        }
        // This is null if onViewCreated never ran. shutdown lets queued tasks finish but accepts
        // no new ones.
        ExecutorService service = cameraExecutor;
        if (service != null) {
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                throw null;
            }
            service.shutdown();
        }
    }

    @java.lang.Override()
    public final void onResume() {
        super.onResume();
        // Start the camera once permission is granted and it is not yet running
        if (camera == null && isAdded() && ContextHelper2.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            View preview = this.previewView;
            if (preview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewView");
                throw null;
            }
            // post runs the ViewRunnable on the main thread after the current work, once the
            // preview is attached.
            preview.post(new ViewRunnable(this, 1));
        }
    }

    @java.lang.Override()
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for width and height, so the dialog window fills the screen.
                // The window exists by onStart.
                window.setLayout(-1, -1);
                window.setBackgroundDrawableResource(android.R.color.black);
            }
        }
    }

    @java.lang.Override()
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new executor is created on each view creation, paired with the shutdown in
        // onDestroyView.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
        cameraExecutor = service;
        View closeButton = this.btnCloseScanner;
        if (closeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCloseScanner");
            throw null;
        }
        closeButton.setOnClickListener(new ScannerClickListener(this, 0));
        View torchButton = this.btnToggleTorch;
        if (torchButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnToggleTorch");
            throw null;
        }
        torchButton.setOnClickListener(new ScannerClickListener(this, 1));
        // Sets the icon for the initial torchOn value before any click.
        updateTorchIcon();
        // 0 is PackageManager.PERMISSION_GRANTED. Without it, the launcher asks the user, and the
        // answer goes to the callback registered in the constructor.
        if (ContextHelper2.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            View preview = this.previewView;
            if (preview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewView");
                throw null;
            }
            preview.post(new ViewRunnable(this, 0));
        } else {
            permissionLauncher.launch("android.permission.CAMERA");
        }
    }
}
