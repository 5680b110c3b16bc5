/*
 * Checks that an inflated login layout contains each of its fifteen required child views and
 * returns a binding for it. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and hands the root to bind. bind looks the views up in a fixed order and
 * records each id before its lookup, so the first missing view is the one named in the thrown
 * NullPointerException.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ActivityLoginBinding {
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up when a check fails; for example, if etPassword
        // is absent the nesting falls through with id set to R.id.etPassword, and later views are
        // never checked.
        int id = R.id.btnAppInfo;
        // The cast only runs on a found view, so a view of the wrong type throws
        // ClassCastException instead of the missing-view error.
        if (((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnAppInfo)) != null) {
            id = R.id.btnBiometricAuth;
            if (((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnBiometricAuth)) != null) {
                id = R.id.btnLogin;
                if (((MaterialButton) ViewFinder.findChildViewById(rootView, R.id.btnLogin)) != null) {
                    id = R.id.btnMenuDots;
                    if (((ImageView) ViewFinder.findChildViewById(rootView, R.id.btnMenuDots)) != null) {
                        id = R.id.cardLoginLogo;
                        if (((MaterialCardView) ViewFinder.findChildViewById(rootView, R.id.cardLoginLogo)) != null) {
                            id = R.id.etPassword;
                            if (((EditText) ViewFinder.findChildViewById(rootView, R.id.etPassword)) != null) {
                                id = R.id.etUsernameOrEmail;
                                if (((EditText) ViewFinder.findChildViewById(rootView, R.id.etUsernameOrEmail)) != null) {
                                    id = R.id.ivLockIcon;
                                    if (((ImageView) ViewFinder.findChildViewById(rootView, R.id.ivLockIcon)) != null) {
                                        id = R.id.ivLoginLogo;
                                        if (((ImageView) ViewFinder.findChildViewById(rootView, R.id.ivLoginLogo)) != null) {
                                            id = R.id.ivMailIcon;
                                            if (((ImageView) ViewFinder.findChildViewById(rootView, R.id.ivMailIcon)) != null) {
                                                id = R.id.loginFormContainer;
                                                if (((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.loginFormContainer)) != null) {
                                                    id = R.id.topBarLogin;
                                                    if (((RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.topBarLogin)) != null) {
                                                        id = R.id.tvDefaultAdminHint;
                                                        if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvDefaultAdminHint)) != null) {
                                                            id = R.id.tvForgotPassword;
                                                            if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvForgotPassword)) != null) {
                                                                id = R.id.tvPrivacyPolicy;
                                                                if (((TextView) ViewFinder.findChildViewById(rootView, R.id.tvPrivacyPolicy)) != null) {
                                                                    // The root itself must be a LinearLayout; any other
                                                                    // root type throws ClassCastException here even when
                                                                    // every child was found.
                                                                    LinearLayout linearLayout = (LinearLayout) rootView;
                                                                    return new ActivityLoginBinding();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the inflated root, which bind needs,
        // rather than the parent; attaching is done below instead.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
