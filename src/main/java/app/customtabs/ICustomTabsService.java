/*
 * Declares a binder interface with two calls, warmup and newSession, and a client-side Proxy that
 * turns each call into a Parcel transaction on a wrapped IBinder and reads back a boolean. Both
 * proxy methods follow the same steps: write the interface token, write the argument, transact
 * with a fixed code, rethrow any remote exception, then read an int where nonzero means true. Each
 * call obtains its own pair of Parcels and recycles them in a finally block, so they are released
 * even when transact or readException throws.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {

    public abstract boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    public abstract boolean warmup(long flags) throws RemoteException;

    public static abstract class Stub extends Binder implements ICustomTabsService {
        public static final int e;

        static {
            e = 0;
        }

        public static class Proxy implements ICustomTabsService {
            /**
             * The binder every proxy call transacts on; asBinder hands it back unchanged.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Transaction code 2 selects warmup on the service side; codes must stay in step
                    // with the service's switch.
                    this.mRemote.transact(2, _data, _reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, before any
                    // result is read from it.
                    _reply.readException();
                    // Zero reads as false and any other value as true.
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast only succeeds for a local ICustomTabsCallback.Stub or null; any
                    // other ICustomTabsCallback implementation throws ClassCastException here,
                    // before the transaction is sent.
                    _data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Transaction code 3 selects newSession.
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt()) ? true : false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
