package app.statussaver;

import e.c.b.a.a.FullScreenContentCallback;
import e.c.b.a.a.y.b;

/**
 * The full-screen callback that MainActivity gives a loaded interstitial. With the ads stand-in
 * no interstitial loads, so it is never handed out.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {

    public InterstitialAdCallback(b loadCallback) {
    }
}
