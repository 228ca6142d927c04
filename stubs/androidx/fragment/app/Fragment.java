// Stand-in for androidx's Fragment: the lifecycle calls and accessors this app's fragments use.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class Fragment {
    public Bundle mArguments;
    /** The view's lifecycle owner, there while the view is. */
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    /** Set by each lifecycle call that reaches this class. */
    public boolean mCalled;
    public Context host;
    public View view;
    private ViewModelStore viewModelStore;

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /** The default factory makes a view model with its no-argument constructor. */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                try {
                    // Only a no-argument constructor is tried here; androidx's default factory
                    // also accepts Application or SavedStateHandle arguments.
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }

    public Context getContext() {
        return host;
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }
}
