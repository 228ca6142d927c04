// Stand-in for the mobile ads SDK's status when initialization is unavailable.
package e.c.b.a.e.a;

import e.c.b.a.a.w.b;

public class xp implements b {
    public xp(zp manager) {
    }
}
