// Stand-in for the mobile ads SDK's initialization callback; the stand-in setting manager never calls it.
package com.google.android.gms.internal.ads;

public class InitializationCallback {
    public InitializationCallback(MobileAdsManager manager) {
    }
}
