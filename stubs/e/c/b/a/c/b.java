// Stand-in for the mobile ads SDK's ObjectWrapper.
package e.c.b.a.c;

public class b<T> {
    public final T a;

    public b(T value) {
        a = value;
    }
}
