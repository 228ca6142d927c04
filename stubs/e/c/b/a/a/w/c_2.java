// Stand-in for the mobile ads SDK's OnInitializationCompleteListener.
package e.c.b.a.a.w;

public interface c_2 {
    void a(b status);
}
