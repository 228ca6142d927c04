package app.statussaver;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The full-screen callback that MainActivity gives a loaded interstitial. With the ads stand-in
 * no interstitial loads, so it is never handed out.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {

    /**
     * No full-screen event is overridden, so each keeps FullScreenContentCallback's default
     * behaviour.
     */
    public InterstitialAdCallback(InterstitialAdLoadCallback loadCallback) {
    }
}
