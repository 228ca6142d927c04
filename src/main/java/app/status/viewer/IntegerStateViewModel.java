package app.status.viewer;

import androidx.lifecycle.LiveData;

import d.p.x;

/**
 * Holds a fragment's section number as observable state.
 */
public class IntegerStateViewModel extends x {
    private final LiveData<Integer> count = new LiveData<>();

    public void setCount(int value) {
        count.setValue(value);
    }

    public LiveData<Integer> getCount() {
        return count;
    }
}
