// Stand-in for the mobile ads SDK's feature flag with its default value.
package e.c.b.a.e.a;

public class br<T> {
    public final T value;

    public br(T value) {
        this.value = value;
    }
}
