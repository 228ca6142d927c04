// Stand-in for androidx's LiveData: holds a value and hands it, and each change, to its observers.
package androidx.lifecycle;

import d.p.i;
import d.p.q;

import java.util.ArrayList;

public class LiveData<T> {
    private final ArrayList<q<? super T>> observers = new ArrayList<>();
    private T value;

    public void d(i owner, q<? super T> observer) {
        observers.add(observer);
        if (value != null) {
            observer.a(value);
        }
    }

    public void setValue(T value) {
        this.value = value;
        for (q<? super T> observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }
}
