// Stand-in for the mobile ads SDK's initialization callback; the stand-in manager never calls it.
package e.c.b.a.e.a;

public class yp {
    public yp(zp manager) {
    }
}
