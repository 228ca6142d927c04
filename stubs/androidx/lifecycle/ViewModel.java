// Stand-in for androidx's ViewModel; clear() is called when it is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    public void clear() {
    }
}
