// Stand-in for appcompat's Toolbar: the framework Toolbar, taking appcompat's layout params.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

/**
 * Appcompat's Toolbar extends ViewGroup directly, but this stub extends the framework Toolbar
 * instead.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends ActionBar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    protected android.widget.Toolbar.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        android.widget.Toolbar.LayoutParams layoutParams = super.generateLayoutParams(params);
        if (params instanceof ActionBar.LayoutParams) {
            layoutParams.gravity = ((ActionBar.LayoutParams) params).gravity;
        }
        return layoutParams;
    }
}
