// Stand-in for the mobile ads SDK's full-screen content callback; a stand-in ad is never shown, so it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
