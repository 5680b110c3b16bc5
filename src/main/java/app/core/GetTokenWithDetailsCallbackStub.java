/*
 * Receives the result of a token request through a Binder call and completes the task completion
 * source given at construction. dispatchTransaction accepts only transaction code 2. It reads a
 * Status and then a Bundle, rejects a parcel with bytes left over, and passes both values to the
 * helper that sets the task's result or exception.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class GetTokenWithDetailsCallbackStub extends BaseProtoMessage {
    public final tl2 completionSource;

    public GetTokenWithDetailsCallbackStub(tl2 taskCompletionSource) {
        super(1, "com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback");
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, leaving the transaction unhandled by this stub.
        if (i != 2) {
            return false;
        }
        // The Status must be read before the Bundle, in the same order the sender wrote them.
        Status status = (Status) ParcelReader.readTypedObject(parcel, Status.CREATOR);
        Bundle bundle = (Bundle) ParcelReader.readTypedObject(parcel, Bundle.CREATOR);
        int iDataAvail = parcel.dataAvail();
        // Leftover bytes mean the parcel held more than these two objects; the exception reports
        // how many remained.
        if (iDataAvail > 0) {
            throw new BadParcelableException(Preconditions2.concat("Parcel data not fully consumed, unread size: ", iDataAvail));
        }
        // reading the field makes sure GoogleAuthClient is initialized
        ob authApi = GoogleAuthClient.AUTH_API;
        // Returns false when the task was already completed; the new result is then dropped and
        // only a log line is written.
        if (!ViewFinder.trySetResultOrException(status, bundle, this.completionSource)) {
            DefaultLogger defaultLogger = GoogleAuthClient.AUTH_CLIENT;
            Object[] objArr = new Object[0];
            defaultLogger.log("The task is already complete.", objArr);
        }
        // Returning true marks code 2 as handled, even when the task had already completed.
        return true;
    }
}
