// Stand-in for the mobile ads SDK's adapter creator.
package e.c.b.a.e.a;

public class k10 {
}
