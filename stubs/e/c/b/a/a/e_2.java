// Stand-in for the mobile ads SDK's AdRequest and its builder a.
package e.c.b.a.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
