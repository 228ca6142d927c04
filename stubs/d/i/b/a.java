// Stand-in for the support library's ActivityCompat (short name d.i.b.a), handing on to androidx.core.
package d.i.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
