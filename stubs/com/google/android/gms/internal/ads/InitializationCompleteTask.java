// Stand-in for the mobile ads SDK's task that tells a listener initialization is over.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationCompleteTask implements Runnable {
    private final MobileAdsManager manager;
    private final OnInitializationCompleteListener listener;

    public InitializationCompleteTask(MobileAdsManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
        listener.onInitializationComplete(manager.initializationStatus);
    }
}
