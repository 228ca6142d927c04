// Stand-in for appcompat's Toolbar: the framework Toolbar, taking appcompat's layout params.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class e_2 extends d.b.c.a.a_2 {
        public e_2(int width, int height) {
            super(width, height);
        }
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        LayoutParams layoutParams = super.generateLayoutParams(params);
        if (params instanceof d.b.c.a.a_2) {
            layoutParams.gravity = ((d.b.c.a.a_2) params).a;
        }
        return layoutParams;
    }
}
