package com.yourname.qaqaccounting.ui.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

import app.core.AuthManager;
import app.core.BiometricToggleListener;
import app.core.PinLockManager;
import app.core.SecuritySettingsClickListener;

/**
 * شاشة إعدادات الحماية والأمان المتكاملة (لوحة التحكم):
 * - تفعيل أو تعطيل رمز القفل PIN أو البصمة
 * - تعيين أو تغيير رمز PIN السري للدخول
 * - إعدادات Multi-User والانتقال لشاشة إدارة المستخدمين
 */
public final class SecuritySettingsActivity extends AppCompatActivity {

    // مراجع واجهة المستخدم
    public SwitchMaterial switchAppLock, switchBiometric, switchMultiUser;
    public TextView tvPinCardTitle;
    public TextInputLayout tilCurrentPin;
    public TextInputEditText etCurrentPin, etNewPin, etConfirmPin;
    public Button btnSavePin;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // أمان: منع غير المدير من الوصول لإعدادات الحماية القوية
        if (!AuthManager.canManageSettings()) {
            // Non-managers are turned away before the layout is set, so no view is bound and no
            // listener is attached. The return is required because finish() does not stop the rest
            // of onCreate.
            Toast.makeText(this, "إعدادات الأمان والحماية مخصصة لمدير النظام فقط 🛡️", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        
        setContentView(R.layout.activity_security_settings);

        // ربط عناصر الواجهة الرئيسية
        switchAppLock = findViewById(R.id.switchAppLock);
        switchBiometric = findViewById(R.id.switchBiometric);
        switchMultiUser = findViewById(R.id.switchMultiUser);
        tvPinCardTitle = findViewById(R.id.tvPinCardTitle);
        tilCurrentPin = findViewById(R.id.tilCurrentPin);
        etCurrentPin = findViewById(R.id.etCurrentPin);
        etNewPin = findViewById(R.id.etNewPin);
        etConfirmPin = findViewById(R.id.etConfirmPin);
        btnSavePin = findViewById(R.id.btnSavePin);

        MaterialToolbar toolbar = findViewById(R.id.toolbarSecuritySettings);
        toolbar.setNavigationOnClickListener(new SecuritySettingsClickListener(this, 3));

        // تهيئة حالة مفاتيح التحكم والبيانات المخزنة
        switchAppLock.setChecked(PinLockManager.isAppLockEnabled(this));
        // Biometric defaults to enabled, both when the key is absent and when reading the
        // preferences throws.
        boolean biometricEnabled = true;
        try {
            biometricEnabled = PinLockManager.getSecurePrefs(this).getBoolean("biometric_enabled", true);
        } catch (Throwable e) {
            // تبقى البصمة مفعلة افتراضياً عند تعذر القراءة
        }
        // Every switch gets its stored state before any listener is attached, so restoring it here
        // writes nothing back.
        switchBiometric.setChecked(biometricEnabled);
        switchMultiUser.setChecked(PinLockManager.isMultiUserEnabled(this));

        refreshPinSection();

        // ⭐ زر الانتقال المباشر لشاشة المستخدمين
        View btnOpenUsers = findViewById(R.id.btnOpenUsersManagement);
        // The users button is optional in the layout. Without it the screen still works, just
        // without that shortcut.
        if (btnOpenUsers != null) {
            btnOpenUsers.setOnClickListener(new SecuritySettingsClickListener(this, 2));
        }

        // مستمع تفعيل Multi-User
        switchMultiUser.setOnCheckedChangeListener(new BiometricToggleListener(this, 0));

        // مستمع تفعيل قفل التطبيق العام
        switchAppLock.setOnClickListener(new SecuritySettingsClickListener(this, 0));

        // مستمع التحكم في خاصية البصمة
        switchBiometric.setOnCheckedChangeListener(new BiometricToggleListener(this, 1));

        // معالج زر حفظ أو تحديث رمز الـ PIN
        btnSavePin.setOnClickListener(new SecuritySettingsClickListener(this, 1));
    }

    /**
     * تحديث واجهة إدخال رمز الـ PIN بناءً على حالة الموجود مسبقاً من عدمه
     */
    public final void refreshPinSection() {
        // The current-PIN field is shown only when a PIN exists, which is the same condition
        // savePinSettings uses to demand it.
        if (PinLockManager.hasPin(this)) {
            tilCurrentPin.setVisibility(android.view.View.VISIBLE);
            tvPinCardTitle.setText("تغيير رمز PIN السري (يتطلب الرمز السابق):");
            btnSavePin.setText("تحديث وتغيير رمز PIN");
        } else {
            tilCurrentPin.setVisibility(android.view.View.GONE);
            tvPinCardTitle.setText("تعيين رمز PIN السري لأول مرة:");
            btnSavePin.setText("حفظ وتفعيل رمز PIN");
        }
    }

    /**
     * منطق معالجة التحقق الأمني وحفظ رمز PIN
     */
    private void savePinSettings() {
        // A null Editable counts as empty, and surrounding spaces are dropped before any check.
        String newPin = etNewPin.getText() != null ? etNewPin.getText().toString().trim() : "";
        String confirmPin = etConfirmPin.getText() != null ? etConfirmPin.getText().toString().trim() : "";

        // التحقق من إكمال الحقول الأساسية
        if (newPin.isEmpty() || confirmPin.isEmpty()) {
            Toast.makeText(this, "يرجى ملء الحقول المطلوبة لرمز الأمان", Toast.LENGTH_SHORT).show();
            return;
        }

        // ضمان أن الرمز لا يقل عن 4 أرقام
        if (newPin.length() < 4) {
            // Length is checked after trimming and counts characters, so " 12 " becomes "12" and
            // is rejected.
            Toast.makeText(this, "يجب أن يتكون رمز الأمان من 4 أرقام كحد أدنى لضمان الصرامة", Toast.LENGTH_SHORT).show();
            return;
        }

        // التأكد أن الرمز المكتوب ومرة أخرى متطابقان حرفياً
        if (!newPin.equals(confirmPin)) {
            Toast.makeText(this, "رمز التأكيد لا يطابق الرمز الجديد المكتوب!", Toast.LENGTH_SHORT).show();
            return;
        }

        // في حال التغيير، يراجع التطبيق المطابقة مع الرمز القديم المخزن لضمان هوية المالك
        if (PinLockManager.hasPin(this)) {
            // Only replacing a PIN needs the old one. A first-time PIN needs just the new and
            // confirm fields.
            String currentPin = etCurrentPin.getText() != null ? etCurrentPin.getText().toString().trim() : "";
            if (currentPin.isEmpty()) {
                Toast.makeText(this, "أدخل الرمز الحالي لإثبات الهوية والتحديث", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!PinLockManager.verifyPin(this, currentPin)) {
                Toast.makeText(this, "خطأ في التحقق الأمني: رمز PIN الحالي غير صحيح!", Toast.LENGTH_SHORT).show();
                // Only the current-PIN field is cleared on a mismatch, so the new and confirm
                // entries stay for another try.
                etCurrentPin.setText("");
                return;
            }
        }

        // حفظ الرمز السري الجديد
        PinLockManager.setPin(this, newPin);
        
        // تعليم الجلسة الحالية كمفتوحة
        PinLockManager.unlocked = true;

        Toast.makeText(this, "تم تأمين النظام بالرمز الجديد بأعلى مستويات الحماية 🛡️", Toast.LENGTH_SHORT).show();

        // تحديث الشاشة فوراً
        etCurrentPin.setText("");
        etNewPin.setText("");
        etConfirmPin.setText("");
        // With a PIN now stored, this switches the card to change mode and shows the current-PIN
        // field.
        refreshPinSection();
    }
}
