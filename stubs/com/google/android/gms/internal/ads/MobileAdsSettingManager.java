// Stand-in for the mobile ads SDK's remote setting manager: there is no ad network here, so its calls do nothing.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class MobileAdsSettingManager {
    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void Z1(String applicationCode, ObjectWrapper<?> context) throws RemoteException {
    }
}
