// Stand-in for the mobile ads SDK's adapter registry; b is its single instance.
package e.c.b.a.e.a;

import android.content.Context;

public class f10 {
    public static f10 b;

    public void a(Context context, String adapterName) {
    }
}
