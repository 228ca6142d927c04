// Stand-in for the mobile ads SDK's logger.
package e.c.b.a.a.v;

import android.util.Log;

public class a {
    public static void J2(String message) {
        Log.i("Ads", message);
    }

    public static void c3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
