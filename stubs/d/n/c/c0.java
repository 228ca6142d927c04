// Stand-in for the support library's FragmentManager (short name d.n.c.c0): hosts fragments' views in containers and resumes them with the activity.
package d.n.c;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

public class c0 {
    private final Activity activity;
    private final ArrayList<m> fragments = new ArrayList<>();
    private boolean resumed;

    public c0(Activity activity) {
        this.activity = activity;
    }

    /** Creates the fragment's view (N, then T set, then Q), puts it in the container, and resumes it if the activity is. */
    public m add(ViewGroup container, m fragment) {
        fragment.host = activity;
        fragment.N(null);
        fragment.T = new y0();
        fragment.view = fragment.Q(activity.getLayoutInflater(), container, null);
        container.addView(fragment.view);
        fragments.add(fragment);
        if (resumed) {
            fragment.c0();
        }
        return fragment;
    }

    public void remove(ViewGroup container, m fragment) {
        container.removeView(fragment.view);
        fragments.remove(fragment);
        fragment.T = null;
    }

    public void resume() {
        resumed = true;
        for (m fragment : new ArrayList<>(fragments)) {
            fragment.c0();
        }
    }

    public void pause() {
        resumed = false;
    }
}
