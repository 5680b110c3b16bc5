/*
 * Lock screen shown before MainActivity. The user can unlock with a PIN or with device biometrics.
 * onCreate binds the views and builds a BiometricPrompt that calls back on the main thread. It
 * also attaches the PIN and biometric listeners and a back-press callback. On a fresh start, it
 * triggers the biometric prompt itself if biometrics are enabled and available. unlockAndOpenMain
 * sets PinLockManager.unlocked and replaces the whole task with MainActivity.
 */
package com.yourname.qaqaccounting.ui.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.MainActivity;

import java.util.concurrent.Executor;

import app.core.BiometricCallback;
import app.core.DeferredTask4;
import app.core.MainBackPressedCallback;
import app.core.NullChecks;
import app.core.PinLockClickListener;
import app.core.PinLockManager;

/**
 * شاشة قفل التطبيق عند فتحه، تدعم PIN والبصمة/Face ID
 */
public final class AppLockActivity extends AppCompatActivity {

    public static final int RESERVED = 0;

    public Button btnUnlockWithPin;

    public TextInputEditText etPinInput;

    /**
     * Guard flag: repeated calls to unlockAndOpenMain, for example after both PIN and biometric
     * succeed, start MainActivity only once.
     */
    public boolean mainOpened;

    public Executor executor;

    public BiometricPrompt biometricPrompt;

    public BiometricPrompt.PromptInfo promptInfo;

    public MaterialButton btnTriggerBiometric;

    public final void unlockAndOpenMain() {
        if (this.mainOpened) {
            return;
        }
        this.mainOpened = true;
        // Static flag, so the unlocked state stays visible to other code for as long as the
        // process lives.
        PinLockManager.unlocked = true;
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK wipe the back stack, so pressing
        // Back in MainActivity cannot return to this lock screen.
        intent.setFlags(268435456 | 32768);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_lock);

        // The main executor makes the biometric callbacks run on the UI thread, where they can
        // touch views and start activities.
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        NullChecks.checkNotNull(mainExecutor, "getMainExecutor(...)");
        this.executor = mainExecutor;

        View findViewById = findViewById(R.id.etPinInput);
        NullChecks.checkNotNull(findViewById, "findViewById(...)");
        this.etPinInput = (TextInputEditText) findViewById;

        View findViewById2 = findViewById(R.id.btnUnlockWithPin);
        NullChecks.checkNotNull(findViewById2, "findViewById(...)");
        this.btnUnlockWithPin = (Button) findViewById2;

        View findViewById3 = findViewById(R.id.btnTriggerBiometric);
        NullChecks.checkNotNull(findViewById3, "findViewById(...)");
        MaterialButton materialButton = (MaterialButton) findViewById3;
        this.btnTriggerBiometric = materialButton;
        materialButton.setOnClickListener(new PinLockClickListener(this, 0));

        Executor executor = this.executor;
        if (executor == null) {
            NullChecks.throwUninitialized("executor");
            throw null;
        }
        // The callback receives this activity and the integer 1.
        BiometricCallback authCallback = new BiometricCallback(1, this);
        this.biometricPrompt = new BiometricPrompt(this, executor, authCallback);

        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle("تأكيد الهوية");
        builder.setSubtitle("استخدم بصمة الإصبع أو الوجه لفتح QAQ Accounting");
        // A negative button text is required: PromptInfo.Builder.build() throws when it is missing
        // and device-credential fallback is not allowed.
        builder.setNegativeButtonText("إلغاء واستخدام PIN");
        this.promptInfo = builder.build();

        Button button = this.btnUnlockWithPin;
        if (button == null) {
            NullChecks.throwUninitialized("btnUnlockWithPin");
            throw null;
        }
        button.setOnClickListener(new PinLockClickListener(this, 1));

        // The back-press callback is tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new MainBackPressedCallback(this, 2));

        // Skipped when saved state exists, so a configuration change does not pop up the prompt
        // again.
        if (bundle == null) {
            try {
                // A missing preference counts as enabled; an explicit false ends onCreate without
                // prompting.
                if (!PinLockManager.getSecurePrefs(this).getBoolean("biometric_enabled", true)) {
                    return;
                }
            } catch (Throwable unused) {
            }

            // If reading the secure preferences throws, the error is swallowed and biometrics
            // count as enabled. Zero is BIOMETRIC_SUCCESS, meaning the hardware is present and
            // enrolled.
            if (BiometricManager.from(this).canAuthenticate() == 0) {
                MaterialButton materialButton2 = this.btnTriggerBiometric;
                if (materialButton2 != null) {
                    // Posting to the button's message queue runs the task after onCreate returns,
                    // once the view is attached.
                    materialButton2.post(new DeferredTask4(10, this));
                } else {
                    NullChecks.throwUninitialized("btnTriggerBiometric");
                    throw null;
                }
            }
        }
    }
}
