// Stand-in for appcompat's ActionBarDrawerToggle (short name d.b.c.c_2): the Toolbar's navigation button opens and closes the drawer.
package d.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import d.b.e.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final d_2 c;
    /** Content descriptions for opening and closing the drawer. */
    public final int d;
    public final int e;
    /** Whether the warning about a hidden navigation icon was logged. */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        a = new Delegate(toolbar);
        b = drawer;
        c = new d_2(activity);
        d = openDescription;
        e = closeDescription;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b.n(Gravity.START)) {
                    b.b(Gravity.START);
                } else {
                    b.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Moves the arrow: 0 closed, 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1.0f);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0f);
        a.a(c, d);
    }

    /** Shows the arrow as the Toolbar's navigation icon. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A Toolbar always shows its navigation button. */
        public boolean b() {
            return true;
        }

        public void a(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
