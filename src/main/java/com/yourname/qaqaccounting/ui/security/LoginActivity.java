/*
 * Drives the sign-in screen. onCreate binds the layout's views, fills the username field when it
 * is empty, builds a biometric prompt whose results arrive on the main thread, attaches a listener
 * to each clickable view and starts a background coroutine tied to the activity's lifecycle.
 * routeAfterLogin is the step taken once a user is known: it marks the PIN lock as unlocked, then
 * either forces a PIN-setup dialog or opens MainActivity as a fresh task. The DAO field is filled
 * by the members injector. The view and prompt fields hold values only after onCreate has assigned
 * them.
 */
package com.yourname.qaqaccounting.ui.security;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.dao.UserDao;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.MainActivity;

import java.util.concurrent.Executor;

import app.core.AuthManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import android.content.DialogInterface;

import app.core.BiometricCallback;
import app.core.ClickActionHandler;
import app.core.ContextHelper;
import kotlinx.coroutines.Dispatchers;
import app.core.LoginClickListener;
import app.core.LoginCoroutine;
import app.core.LoginDialogClickListener;
import app.core.MainBackPressedCallback;
import app.core.NullChecks;
import app.core.PinLockManager;

public final class LoginActivity extends Hilt_LoginActivity {

    public static final int INITIAL_STATE = 0;

    public boolean pinSetupRequired;

    /**
     * Set by LoginActivity_MembersInjector.injectUserDao from its provider; nothing in this class
     * assigns it.
     */
    public /* lateinit */ UserDao userDao;

    public /* lateinit */ EditText etUsernameOrEmail;

    public /* lateinit */ EditText etPassword;

    public /* lateinit */ MaterialButton btnLogin;

    public /* lateinit */ ImageView btnBiometricAuth;

    public /* lateinit */ TextView tvForgotPassword;

    public /* lateinit */ TextView tvPrivacyPolicy;

    public /* lateinit */ ImageView btnAppInfo;

    public /* lateinit */ ImageView btnMenuDots;

    public /* lateinit */ Executor executor;

    /**
     * Created once in onCreate together with promptInfo, which carries the title, description and
     * cancel text used whenever the prompt is shown.
     */
    public /* lateinit */ BiometricPrompt biometricPrompt;

    public /* lateinit */ BiometricPrompt.PromptInfo promptInfo;

    /**
     * The unlocked flag is set before the branch, so it is true in both outcomes, including while
     * the mandatory PIN dialog is still open and unanswered.
     */
    public static final void routeAfterLogin(LoginActivity activity, UserEntity user) {
        PinLockManager.unlocked = true;
        AuthManager authManager = AuthManager.INSTANCE;
        // Accounts without a proper PIN must set one before they can continue
        if (AuthManager.hasEmptyOrDefaultPin(user)) {
            LoginActivity context = activity;
            LinearLayout container = new LinearLayout(context);
            // 1 is LinearLayout.VERTICAL, which stacks the info text above the two PIN fields.
            container.setOrientation(1);
            // Converts dp to pixels: 24 dp horizontally and 16 dp vertically, each multiplied by
            // the screen density and truncated to an int; at density 2.75 that gives 66 and 44 px.
            int padding = (int) (24 * container.getResources().getDisplayMetrics().density);
            float verticalDp = 16;
            int verticalPadding = (int) (container.getResources().getDisplayMetrics().density * verticalDp);
            container.setPadding(padding, verticalPadding, padding, verticalPadding);
            TextView tvInfo = new TextView(context);
            tvInfo.setText("لحماية بياناتك المالية والمحاسبية، يجب تعيين رمز PIN جديد للدخول (مكوّن من 4 إلى 8 أرقام). لن تتمكن من الدخول قبل تعيين رمز آمن.");
            tvInfo.setTextSize(14.0f);
            tvInfo.setTextColor(ContextHelper.getColor(context, R.color.text_sub));
            int bottomPadding = (int) (verticalDp * tvInfo.getResources().getDisplayMetrics().density);
            tvInfo.setPadding(0, 0, 0, bottomPadding);
            container.addView(tvInfo);
            EditText editText = new EditText(context);
            editText.setHint("رمز PIN الجديد (4 - 8 أرقام)");
            // 18 combines TYPE_CLASS_NUMBER (2) and TYPE_NUMBER_VARIATION_PASSWORD (16), giving a
            // digit keypad with masked input.
            editText.setInputType(18);
            // The length filter only caps input at 8 characters; this method does not check the
            // 4-digit minimum.
            editText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(8)});
            editText.setTextSize(16.0f);
            container.addView(editText);
            EditText etNewPin = editText;
            EditText editText2 = new EditText(context);
            editText2.setHint("تأكيد رمز PIN الجديد");
            editText2.setInputType(18);
            editText2.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(8)});
            editText2.setTextSize(16.0f);
            container.addView(editText2);
            EditText etConfirmPin = editText2;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("إعداد رمز PIN الإلزامي 🔒");
            builder.setView(container);
            // With cancelable set to false, back presses and outside taps cannot dismiss the
            // dialog, so the user leaves only through one of its two buttons.
            builder.setCancelable(false);
            // The listener is null here because AlertDialog's own button handling dismisses the
            // dialog on any click; the real handler is attached after show().
            builder.setPositiveButton("حفظ وتأكيد", null);
            builder.setNegativeButton("إلغاء وتسجيل الخروج", new LoginDialogClickListener(context, 1));
            AlertDialog dialog = builder.create();
            dialog.show();
            // getButton returns null until the dialog is shown, so this call must follow show().
            // Replacing the button's listener keeps the dialog open after a click unless the
            // handler dismisses it. The handler receives both PIN fields, the user and the dialog.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickActionHandler(etNewPin, etConfirmPin, context, user, context, dialog, 1));
        } else {
            // 0 is Toast.LENGTH_SHORT; the greeting includes the user's full name.
            Toast.makeText(activity, "مرحباً بك: " + user.getFullName() + " 👋", 0).show();
            Intent intent = new Intent(activity, MainActivity.class);
            // NEW_TASK plus CLEAR_TASK removes every activity in the current task, so pressing
            // back in MainActivity cannot return here; finish() also ends this instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The main executor makes the biometric callbacks run on the UI thread, where views may be
        // touched.
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        NullChecks.checkNotNull(mainExecutor, "getMainExecutor(...)");
        this.executor = mainExecutor;
        // Each lookup is null-checked before the cast, so a missing view id fails here at startup
        // rather than later inside a listener.
        View findViewById = findViewById(R.id.etUsernameOrEmail);
        NullChecks.checkNotNull(findViewById, "findViewById(...)");
        this.etUsernameOrEmail = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.etPassword);
        NullChecks.checkNotNull(findViewById2, "findViewById(...)");
        this.etPassword = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.btnLogin);
        NullChecks.checkNotNull(findViewById3, "findViewById(...)");
        this.btnLogin = (MaterialButton) findViewById3;
        View findViewById4 = findViewById(R.id.btnBiometricAuth);
        NullChecks.checkNotNull(findViewById4, "findViewById(...)");
        this.btnBiometricAuth = (ImageView) findViewById4;
        View findViewById5 = findViewById(R.id.tvDefaultAdminHint);
        NullChecks.checkNotNull(findViewById5, "findViewById(...)");
        TextView tvDefaultAdminHint = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.tvForgotPassword);
        NullChecks.checkNotNull(findViewById6, "findViewById(...)");
        this.tvForgotPassword = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.tvPrivacyPolicy);
        NullChecks.checkNotNull(findViewById7, "findViewById(...)");
        this.tvPrivacyPolicy = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.btnAppInfo);
        NullChecks.checkNotNull(findViewById8, "findViewById(...)");
        this.btnAppInfo = (ImageView) findViewById8;
        View findViewById9 = findViewById(R.id.btnMenuDots);
        NullChecks.checkNotNull(findViewById9, "findViewById(...)");
        this.btnMenuDots = (ImageView) findViewById9;
        EditText usernameField = this.etUsernameOrEmail;
        if (usernameField == null) {
            NullChecks.throwUninitialized("etUsernameOrEmail");
            throw null;
        }
        CharSequence username = usernameField.getText();
        // Writes "admin" only when the field has no text; any text already present is left as it
        // is.
        if (username == null || username.length() == 0) {
            EditText emptyUsernameField = this.etUsernameOrEmail;
            if (emptyUsernameField == null) {
                NullChecks.throwUninitialized("etUsernameOrEmail");
                throw null;
            }
            emptyUsernameField.setText("admin");
        }
        Executor executor = this.executor;
        if (executor == null) {
            NullChecks.throwUninitialized("executor");
            throw null;
        }
        // BiometricCallback receives the integer 2 and this activity; the prompt delivers its
        // results to it on the executor above.
        BiometricCallback authCallback = new BiometricCallback(2, this);
        BiometricPrompt biometricHelper = new BiometricPrompt(this, executor, authCallback);
        this.biometricPrompt = biometricHelper;
        BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
        promptBuilder.setTitle("تسجيل الدخول بالبصمة");
        promptBuilder.setDescription("استخدم بصمة الإصبع أو الوجه لتسجيل الدخول السريع");
        // BiometricPrompt requires negative button text when device credentials are not allowed,
        // and build() throws without it.
        promptBuilder.setNegativeButtonText("إلغاء واستخدام كلمة السر");
        this.promptInfo = promptBuilder.build();
        MaterialButton materialButton = this.btnLogin;
        if (materialButton == null) {
            NullChecks.throwUninitialized("btnLogin");
            throw null;
        }
        // A single listener class serves all six views; the instances differ only by the integer,
        // 0 to 5, passed along with the activity.
        materialButton.setOnClickListener(new LoginClickListener(this, 0));
        ImageView imageView = this.btnBiometricAuth;
        if (imageView == null) {
            NullChecks.throwUninitialized("btnBiometricAuth");
            throw null;
        }
        imageView.setOnClickListener(new LoginClickListener(this, 1));
        TextView textView = this.tvForgotPassword;
        if (textView == null) {
            NullChecks.throwUninitialized("tvForgotPassword");
            throw null;
        }
        textView.setOnClickListener(new LoginClickListener(this, 2));
        TextView textView2 = this.tvPrivacyPolicy;
        if (textView2 == null) {
            NullChecks.throwUninitialized("tvPrivacyPolicy");
            throw null;
        }
        textView2.setOnClickListener(new LoginClickListener(this, 3));
        ImageView imageView2 = this.btnAppInfo;
        if (imageView2 == null) {
            NullChecks.throwUninitialized("btnAppInfo");
            throw null;
        }
        imageView2.setOnClickListener(new LoginClickListener(this, 4));
        ImageView imageView3 = this.btnMenuDots;
        if (imageView3 == null) {
            NullChecks.throwUninitialized("btnMenuDots");
            throw null;
        }
        imageView3.setOnClickListener(new LoginClickListener(this, 5));
        // The back callback is bound to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new MainBackPressedCallback(this, 3));
        // Runs on the IO dispatcher inside lifecycleScope, so the coroutine works off the main
        // thread and is cancelled when the activity is destroyed; it starts only after every
        // listener is attached.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginCoroutine(this));
    }
}
