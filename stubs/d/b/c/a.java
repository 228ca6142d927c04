// Stand-in for appcompat's ActionBar (short name d.b.c.a), shown through the activity's Toolbar.
package d.b.c;

import android.view.ViewGroup;
import android.widget.Toolbar;

public class a {
    private final Toolbar toolbar;

    public a(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void n(CharSequence title) {
        toolbar.setTitle(title);
    }

    /** Layout params of a view in the bar; a is its gravity. */
    public static class a_2 extends ViewGroup.MarginLayoutParams {
        public int a;

        public a_2(int width, int height) {
            super(width, height);
        }
    }
}
