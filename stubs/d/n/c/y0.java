// Stand-in for the support library's fragment view lifecycle owner (short name d.n.c.y0).
package d.n.c;

import d.p.i;

public class y0 implements i {
}
