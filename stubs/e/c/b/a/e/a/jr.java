// Stand-in for the mobile ads SDK's flags: c3 turns initialization on; flags keep their defaults here.
package e.c.b.a.e.a;

import android.content.Context;

public class jr {
    public static final br<Boolean> c3 = new br<>(false);

    public static void a(Context context) {
    }

    public <T> T a(br<T> flag) {
        return flag.value;
    }
}
