// Stand-in for the mobile ads SDK's main-thread handler b.
package e.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class xa0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
