// Stand-in for the mobile ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
