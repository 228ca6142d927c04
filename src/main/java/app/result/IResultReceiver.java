/*
 * Defines the binder interface that carries a result code and an optional Bundle back to a
 * ResultReceiver. The Stub runs on the receiving side: onTransact unpacks transaction 1 and hands
 * the values to the owning ResultReceiver, answers interface queries with its descriptor, and
 * passes any other code to Binder's default handling. Proxy only wraps a remote IBinder and
 * returns it from asBinder.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    public static abstract class Stub extends Binder implements IResultReceiver {
        public static final int e;

        static {
            e = 0;
        }

        public Stub() {
            // Registering the descriptor makes queryLocalInterface on this binder return the stub
            // itself, which lets ResultReceiver's parcel constructor use a local receiver directly
            // instead of wrapping it in a Proxy.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("android.support.v4.os.IResultReceiver");

                    int resultCode = data.readInt();

                    // A leading int says whether a Bundle follows: 0 gives null, any other value
                    // means the Bundle is read from the rest of the data.
                    Bundle resultData = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;

                    // this stub is always the local receiver of a ResultReceiver
                    ResultReceiver.MyResultReceiver receiverLocal = (ResultReceiver.MyResultReceiver) this;
                    receiverLocal.dispatchResult(resultCode, resultData);
                    return true;

                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IResultReceiver {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
