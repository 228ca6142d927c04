// Stand-in for appcompat's AppCompatActivity (short name d.b.c.l): a support action bar on a Toolbar, and hosted fragments.
package d.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import d.n.c.c0;

public class l extends Activity {
    private final c0 fragmentManager = new c0(this);
    private a actionBar;

    /** The delegate is the activity itself. */
    public l t() {
        return this;
    }

    public void x(Toolbar toolbar) {
        actionBar = new a(toolbar);
    }

    public a u() {
        return actionBar;
    }

    public c0 p() {
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.resume();
    }

    @Override
    protected void onPause() {
        fragmentManager.pause();
        super.onPause();
    }
}
