package app.core;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

/**
 * The backup screen's Google sign-in step: once the previous session is signed out (or signing out
 * fails), the account chooser of the same session opens; its result comes back to
 * googleAccountLauncher.
 */
public final class SignInCallback implements OnSuccessListener, OnFailureListener {
    public final BackupManagementActivity activity;
    public final GoogleSignInClient session;

    public SignInCallback(BackupManagementActivity activity, GoogleSignInClient session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final void onSuccess(Object result) {
        this.activity.googleAccountLauncher.launch(this.session.getSignInIntent());
    }

    @Override
    public final void onFailure(Exception e) {
        this.activity.googleAccountLauncher.launch(this.session.getSignInIntent());
    }
}
