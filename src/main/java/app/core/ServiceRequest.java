/*
 * Pending sign-in request that, when applied to a sign-in client, sends a Binder transaction to
 * that client's service. The parcel carries the interface token, a callback binder tied to this
 * request, and the client's sign-in options. requestType 0 uses callback kind 0 and code 102, and
 * any other value uses kind 1 and code 103. The failed result is the Status itself.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class ServiceRequest extends StatusPendingResult2 {
    public final int requestType;

    public ServiceRequest(GoogleApiClient client, int requestType) {
        super(client);
        this.requestType = requestType;
        // The null check comes after super(client) because Java requires the super call first, so
        // the superclass has already received the client.
        if (client == null) {
            throw new NullPointerException("GoogleApiClient must not be null");
        }
        // Construction also requires the sign-in API reference to be set.
        ObjectChecks.checkNotNull(SignInApis.googleSignInApi, "Api must not be null");
    }

    @Override
    public final void applyRequest(com.google.android.gms.common.internal.BaseGmsClient baseServiceClient) throws RemoteException {
        switch (requestType) {
            case 0: {
                GoogleSignInClient signInClient = (GoogleSignInClient) baseServiceClient;
                BaseBinderProxy binderProxy = (BinderWrapper) signInClient.getService();
                StatusCallbackBinder callback = new StatusCallbackBinder(0, this);
                Parcel parcelObtain = Parcel.obtain();
                // The interface token has to be written first so the receiving service can match
                // the call to its interface.
                parcelObtain.writeInterfaceToken(binderProxy.interfaceDescriptor);
                int i = ParcelCodec.marker;
                // The callback binder is built with this request, so whatever the service sends
                // back through it reaches this request.
                parcelObtain.writeStrongBinder(callback);
                // The options are written as 1 followed by the flattened options, or as a bare 0
                // when there are none, so the reader knows whether any follow.
                Parcelable signInOptions = signInClient.signInOptions;
                if (signInOptions == null) {
                    parcelObtain.writeInt(0);
                } else {
                    parcelObtain.writeInt(1);
                    signInOptions.writeToParcel(parcelObtain, 0);
                }
                binderProxy.transactOneway(parcelObtain, 102);
                return;
            }
            // Every non-zero requestType ends up here. The steps match case 0 except for callback
            // kind 1 and code 103.
            default: {
                GoogleSignInClient signInClient2 = (GoogleSignInClient) baseServiceClient;
                BaseBinderProxy binderProxy2 = (BinderWrapper) signInClient2.getService();
                StatusCallbackBinder callback2 = new StatusCallbackBinder(1, this);
                Parcel parcelObtain2 = Parcel.obtain();
                parcelObtain2.writeInterfaceToken(binderProxy2.interfaceDescriptor);
                int i2 = ParcelCodec.marker;
                parcelObtain2.writeStrongBinder(callback2);
                Parcelable signInOptions2 = signInClient2.signInOptions;
                if (signInOptions2 == null) {
                    parcelObtain2.writeInt(0);
                } else {
                    parcelObtain2.writeInt(1);
                    signInOptions2.writeToParcel(parcelObtain2, 0);
                }
                binderProxy2.transactOneway(parcelObtain2, 103);
                return;
            }
        }
    }

    @Override
    public final HasStatus createFailedResult(Status status) {
        // The Status is returned as the failed result unchanged, so callers see the same code and
        // message.
        return status;
    }
}
