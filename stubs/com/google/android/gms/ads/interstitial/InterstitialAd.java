// Stand-in for the mobile ads SDK's InterstitialAd: there is no ad network here, so every load reports an error.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Fails before returning; the SDK answers asynchronously.
        loadCallback.onAdFailedToLoad(new LoadAdError("No ad network: the ads SDK is a stand-in"));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
