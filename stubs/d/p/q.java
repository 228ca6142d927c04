// Stand-in for androidx's Observer (short name d.p.q).
package d.p;

public interface q<T> {
    void a(T value);
}
