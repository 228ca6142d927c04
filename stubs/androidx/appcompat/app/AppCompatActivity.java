// Stand-in for appcompat's AppCompatActivity: a support action bar on a Toolbar, and hosted fragments.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import d.n.c.c0;

public class AppCompatActivity extends Activity {
    private final c0 fragmentManager = new c0(this);
    private ActionBar actionBar;

    /** The delegate is the activity itself. */
    public AppCompatActivity getDelegate() {
        return this;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = new ActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return actionBar;
    }

    public c0 getSupportFragmentManager() {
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
