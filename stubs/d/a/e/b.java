// Stand-in for androidx's ActivityResultCallback (short name d.a.e.b).
package d.a.e;

public interface b<O> {
    void a(O result);
}
