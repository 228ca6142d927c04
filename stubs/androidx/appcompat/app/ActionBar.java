// Stand-in for appcompat's ActionBar, shown through the activity's Toolbar.
package androidx.appcompat.app;

import android.view.ViewGroup;
import android.widget.Toolbar;

public class ActionBar {
    private final Toolbar toolbar;

    public ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    /** Layout params of a view in the bar. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
