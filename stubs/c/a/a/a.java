// Stand-in for the custom tabs callback binder interface (short name c.a.a.a), with its binder stub a_2.
package c.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {

    abstract class a_2 extends Binder implements a {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
