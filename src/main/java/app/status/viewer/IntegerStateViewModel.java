/*
 * Keeps one integer in a MutableLiveData and exposes it typed as LiveData, whose setValue is not
 * public, so changes go through setCount.
 */
package app.status.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds a fragment's section number as observable state.
 */
public class IntegerStateViewModel extends ViewModel {
    private final MutableLiveData<Integer> count = new MutableLiveData<>();

    public void setCount(int value) {
        // setValue must be called on the main thread, and the value stays null until the first
        // call.
        count.setValue(value);
    }

    public LiveData<Integer> getCount() {
        return count;
    }
}
