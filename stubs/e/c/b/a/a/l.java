// Stand-in for the mobile ads SDK's LoadAdError; b is its message.
package e.c.b.a.a;

public class l {
    public final String b;

    public l(String message) {
        b = message;
    }
}
