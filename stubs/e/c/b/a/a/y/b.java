// Stand-in for the mobile ads SDK's interstitial load callback: a on error, b with the loaded ad.
package e.c.b.a.a.y;

import e.c.b.a.a.l;

public abstract class b {
    public abstract void a(l error);

    public abstract void b(Object ad);
}
