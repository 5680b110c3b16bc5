/*
 * Picks the first screen at launch from stored security settings and the in-memory unlocked flag
 * held by PinLockManager. While the session is still locked, multi-user login takes priority over
 * the PIN lock screen. With neither enabled, the session is marked unlocked and the main screen
 * opens. Each branch clears the task before starting its screen.
 */
package com.yourname.qaqaccounting.ui.security;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yourname.qaqaccounting.ui.MainActivity;

import app.core.PinLockManager;

public final class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        boolean isMultiUser = PinLockManager.isMultiUserEnabled(this);
        // The app lock counts only when a PIN is stored, so an enabled lock with no PIN goes
        // straight to the main screen.
        boolean isAppLock = PinLockManager.isAppLockEnabled(this) && PinLockManager.hasPin(this);

        // فحص إن كان التطبيق مفتوحاً بالفعل في الذاكرة
        if (!PinLockManager.unlocked) {
            if (isMultiUser) {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
            } else if (isAppLock) {
                Intent lockIntent = new Intent(this, AppLockActivity.class);
                lockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(lockIntent);
            } else {
                // Setting the flag here sends later launches in this process down the
                // already-unlocked branch.
                PinLockManager.unlocked = true;
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }
}
