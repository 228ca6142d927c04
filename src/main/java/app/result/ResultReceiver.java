/*
 * Makes a result callback parcelable. Writing it puts a binder into the parcel, and reading one
 * back yields an object whose mReceiver is either the local stub or a Proxy for a remote binder.
 * When the local stub gets a result transaction, MyResultReceiver forwards it to onReceiveResult,
 * which subclasses override; the base version does nothing. Writing is synchronized on the
 * instance, so concurrent writes create at most one stub.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiver implements Parcelable {

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    // Set by the parcel constructor; stays null when the parcel held a null binder, until the
    // first writeToParcel creates a local stub.
    public IResultReceiver mReceiver;

    // Rebuilds the receiver from a parcel; a null binder leaves mReceiver null.
    public ResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // A binder from this process returns its own stub here and is used directly; a remote
            // binder gives null and is wrapped in a Proxy.
            receiver = localInterface != null && localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.mReceiver = receiver;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        synchronized (this) {
            if (this.mReceiver == null) {
                // Lazily created on first write, so results sent back through the binder reach
                // onReceiveResult().
                this.mReceiver = new MyResultReceiver();
            }
            out.writeStrongBinder(this.mReceiver.asBinder());
        }
    }

    public class MyResultReceiver extends IResultReceiver.Stub {

        public void dispatchResult(int resultCode, Bundle resultData) {
            ResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }
}
