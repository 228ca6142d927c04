/*
 * Reports taps and long presses on a RecyclerView's items, each with the adapter position of the
 * child under the finger. onInterceptTouchEvent feeds every touch over a child to a
 * GestureDetector and reports a tap when the detector returns true. Long presses come from the
 * detector's own callback. It never claims the gesture, so the list still scrolls and its children
 * still get their events.
 */
package app.status.viewer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap and a long press on a RecyclerView item into calls on a SelectionCallback with the
 * item's adapter position.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final SelectionCallback callback;

    public interface SelectionCallback {
        void onClick(int position);

        void onLongClick(int position);
    }

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final SelectionCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // True here makes the detector return true on the up of a tap, which is what
                // onInterceptTouchEvent waits for; the other callbacks keep the default false.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The long press arrives later from the detector, so the child is looked up again
                // at the press's coordinates.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    callback.onLongClick(recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            callback.onClick(recyclerView.getChildAdapterPosition(child));
        }
        // Returning false means this listener's onTouchEvent is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
