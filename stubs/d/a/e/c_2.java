// Stand-in for androidx's ActivityResultLauncher (short name d.a.e.c_2); a() unregisters it.
package d.a.e;

public abstract class c_2<I> {
    public abstract void a();
}
