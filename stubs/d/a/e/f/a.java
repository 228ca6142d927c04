// Stand-in for androidx's ActivityResultContract (short name d.a.e.f.a); a() parses a result.
package d.a.e.f;

import android.content.Intent;

public abstract class a<I, O> {
    public abstract O a(int resultCode, Intent intent);
}
