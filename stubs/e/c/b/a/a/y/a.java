// Stand-in for the mobile ads SDK's InterstitialAd: there is no ad network here, so every load reports an error.
package e.c.b.a.a.y;

import android.app.Activity;
import android.content.Context;

import e.c.b.a.a.FullScreenContentCallback;
import e.c.b.a.a.e_2;
import e.c.b.a.a.l;

public abstract class a {
    public static void a(Context context, String adUnitId, e_2 request, b loadCallback) {
        loadCallback.a(new l("No ad network: the ads SDK is a stand-in"));
    }

    public abstract void b(FullScreenContentCallback callback);

    public abstract void d(Activity activity);
}
