// Stand-in for the mobile ads SDK's manager singleton that runs initialization once and tells its listeners.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class MobileAdsManager {
    private static MobileAdsManager instance;
    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public MobileAdsSettingManager settingManager;
    public UnavailableInitializationStatus initializationStatus;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public UnavailableInitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public void connectSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new MobileAdsSettingManager();
        }
    }

    /** The SDK's version; a stand-in's never ends in "0". */
    public String getVersionString() {
        return "stand-in";
    }
}
