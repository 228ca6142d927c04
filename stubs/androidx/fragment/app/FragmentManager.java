// Stand-in for androidx's FragmentManager: hosts fragments' views in containers and resumes them with the activity.
package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class FragmentManager {
    private final Activity activity;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private boolean resumed;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Creates the fragment's view (onCreate, then its view's lifecycle owner, then onCreateView), starts that owner, puts the view in the container, and resumes the fragment if the activity is. */
    public Fragment add(ViewGroup container, Fragment fragment) {
        fragment.host = activity;
        fragment.onCreate(null);
        fragment.mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.mViewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
        container.addView(fragment.view);
        fragments.add(fragment);
        if (resumed) {
            fragment.onResume();
        }
        return fragment;
    }

    public void remove(ViewGroup container, Fragment fragment) {
        // Unlike androidx, removal calls none of the fragment's onPause, onStop or onDestroy; only
        // its view lifecycle ends.
        container.removeView(fragment.view);
        fragments.remove(fragment);
        fragment.mViewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        fragment.mViewLifecycleOwner = null;
    }

    public void resume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onResume();
        }
    }

    public void pause() {
        resumed = false;
    }
}
