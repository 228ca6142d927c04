// Stand-in for androidx's ViewModel (short name d.p.x); a() is called when it is cleared.
package d.p;

public abstract class x {
    public void a() {
    }
}
