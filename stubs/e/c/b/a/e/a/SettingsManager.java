// Stand-in for the mobile ads SDK's remote settings manager: there is no ad network here, so its calls do nothing.
package e.c.b.a.e.a;

import android.os.RemoteException;

public class SettingsManager {
    public void u2(yp callback) throws RemoteException {
    }

    public void c2(k10 adapterCreator) throws RemoteException {
    }

    public void b() throws RemoteException {
    }

    public void Z1(String applicationCode, e.c.b.a.c.b<?> context) throws RemoteException {
    }
}
