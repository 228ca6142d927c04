// Stand-in for the mobile ads SDK's settings manager singleton: b lock, d initializing, e_3 initialized, a_4 listeners, c the manager, g the status.
package e.c.b.a.e.a;

import android.content.Context;

import e.c.b.a.a.w.c_2;

import java.util.ArrayList;

public class zp {
    private static zp instance;
    public final Object b = new Object();
    public final ArrayList<c_2> a_4 = new ArrayList<>();
    public boolean d;
    public boolean e_3;
    public SettingsManager c;
    public xp g;

    public static synchronized zp a() {
        if (instance == null) {
            instance = new zp();
        }
        return instance;
    }

    /** The status once initialized. */
    public xp c() {
        return g;
    }

    public void d(Context context) {
        if (c == null) {
            c = new SettingsManager();
        }
    }

    /** The SDK's version; a stand-in's never ends in "0". */
    public String b() {
        return "stand-in";
    }
}
