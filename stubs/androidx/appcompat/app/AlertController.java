// Stand-in for appcompat's AlertController: what a d.b.c.i dialog shows beyond the framework dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** The custom view, the spacing around it, and whether that spacing was given. */
    public View h;
    public int i;
    public boolean n;

    /** What a d.b.c.i.a builder collects: title, message, the three buttons, cancelable and view. */
    public static class b {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public boolean m = true;
        public View q;
    }
}
