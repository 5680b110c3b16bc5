/*
 * Decodes incoming binder transactions that carry a Status and passes the outcome on. The methods
 * cast this to StatusCallback or SignInCallback and branch on that object's kind field, so a
 * concrete subclass must be that type for the codes it receives. Each handler returns true when it
 * consumed the transaction and false for codes it does not know, so the caller can try other
 * handling.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class TaskCompletionStub extends BaseProtoMessage {
    public TaskCompletionStub(int itemCount, String charSequence) {
        super(itemCount, charSequence);
    }

    @Override // app.core.BaseProtoMessage
    public boolean handleStatusTransaction(int code, Parcel source, Parcel dest) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelReader.readTyped(source, Status.CREATOR);
        ParcelReader.enforceNoData(source);
        StatusCallback callback = (StatusCallback) this;
        int i = callback.kind;
        TaskSource taskSource = callback.taskSource;
        switch (i) {
            case 0:
                // Kind 0 completes the task with TRUE. Other kinds complete it with null, and if
                // the task already had a result they only log that instead of failing.
                TaskResults.trySetResult(status, Boolean.TRUE, taskSource);
                break;
            default:
                LogConfig config = TaskLog.config;
                if (!TaskResults.trySetResult(status, null, taskSource)) {
                    Object[] args = new Object[0];
                    TaskLog.logger.log("The task is already complete.", args);
                }
                break;
        }
        return true;
    }

    @Override // app.core.BaseProtoMessage
    public boolean handleSignInTransaction(int i, Parcel parcel, Parcel reply) {
        switch (i) {
            case 101:
                // Code 101 reads the account and status, then throws
                // UnsupportedOperationException. Code 102 throws the same for kinds other than 0,
                // and 103 for kinds other than 1.
                GoogleSignInAccount account = (GoogleSignInAccount) SignInParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);
                Status signInStatus = (Status) SignInParcelReader.readTyped(parcel, Status.CREATOR);
                SignInParcelReader.enforceNoData(parcel);
                throw new UnsupportedOperationException();
            case 102:
                Status status = (Status) SignInParcelReader.readTyped(parcel, Status.CREATOR);
                SignInParcelReader.enforceNoData(parcel);
                SignInCallback signInCallback = (SignInCallback) this;
                switch (signInCallback.kind) {
                    case 0:
                        ((StatusReceiver) signInCallback.target).setResult(status);
                        // After the receiver gets the status, writeNoException marks the reply as
                        // a normal return for the caller.
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 103:
                Status status2 = (Status) SignInParcelReader.readTyped(parcel, Status.CREATOR);
                SignInParcelReader.enforceNoData(parcel);
                SignInCallback signInCallback2 = (SignInCallback) this;
                switch (signInCallback2.kind) {
                    case 1:
                        ((StatusReceiver) signInCallback2.target).setResult(status2);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            default:
                return false;
        }
    }
}
