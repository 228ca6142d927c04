// Stand-in for androidx's ViewModelStore (short name d.p.d0).
package d.p;

import java.util.HashMap;

public class d0 {
    public final HashMap<String, x> a = new HashMap<>();
}
