// Stand-in for the mobile ads SDK's client singleton d; c reads flags.
package e.c.b.a.e.a;

public class kn {
    public static final kn d = new kn();
    public final jr c = new jr();
}
