/*
 * Parcelable handle around an Android Messenger built from an IBinder. Identity is the underlying
 * binder, so equals and hashCode agree for any two handles sharing one binder, and only that
 * binder is written when the handle is parceled.
 */
package app.core;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHandle implements Parcelable {
    public static final Parcelable.Creator<MessengerHandle> CREATOR = new ParcelableCreator(16);
    public final Messenger messenger;

    public MessengerHandle(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because the parcel carries only a binder, and no file descriptor needs
        // flagging.
        return 0;
    }

    /**
     * Returns false for null or for any object that is not a MessengerHandle, since the failed
     * cast is caught; otherwise the two binders are compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            return this.messenger.getBinder().equals(((MessengerHandle) obj).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the strong binder reference goes into the parcel, so the receiving side gets the
        // binder and nothing else from this object.
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
