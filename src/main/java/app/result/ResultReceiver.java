package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a result callback that can cross process boundaries via its binder.
 */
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

    public IResultReceiver e;

    // Rebuilds the receiver from a parcel; a null binder leaves e null.
    public ResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // Uses the local stub when the binder lives in this process, otherwise wraps it in a
            // proxy.
            receiver = localInterface != null && localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.a_2.a_3(binder);
        }
        this.e = receiver;
    }

    // Empty hook called for every dispatched result; subclasses override it to handle results.
    public void a(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // Synchronised so concurrent writes create the local stub at most once.
        synchronized (this) {
            if (this.e == null) {
                // Lazily created on first write, so results sent back through the binder reach
                // a().
                this.e = (IResultReceiver) new b_2();
            }
            out.writeStrongBinder(this.e.asBinder());
        }
    }

    public class b_2 extends IResultReceiver.a_2 {

        public void dispatchResult(int resultCode, Bundle resultData) {
            ResultReceiver.this.a(resultCode, resultData);
        }
    }
}
