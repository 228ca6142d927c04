// Stand-in for Material's TabLayout: a row of tabs kept in step with a ViewPager both ways.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList<d_2> K = new ArrayList<>();
    private final ArrayList<g_2> tabs = new ArrayList<>();
    private g_2 selected;
    private ViewPager viewPager;

    /** Tab listener: c selected, a unselected, b reselected. */
    public interface d_2 {
        void c(g_2 tab);

        void a(g_2 tab);

        void b(g_2 tab);
    }

    public class g_2 {
        public final int d_4;
        public final TextView view;

        g_2(int position, CharSequence text) {
            d_4 = position;
            view = new TextView(getContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setPadding(0, 16, 0, 16);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selected == g_2.this) {
                        select(g_2.this);
                    } else {
                        viewPager.setCurrentItem(d_4);
                    }
                }
            });
        }

        public void a(int icon) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (tabs.get(position) != selected) {
                select(tabs.get(position));
            }
        }
    };

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public g_2 g(int index) {
        return tabs.get(index);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = viewPager.getAdapter();
        for (int position = 0; position < adapter.getCount(); position++) {
            g_2 tab = new g_2(position, adapter.getPageTitle(position));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        select(tabs.get(viewPager.getCurrentItem()));
    }

    private void select(g_2 tab) {
        g_2 previous = selected;
        selected = tab;
        for (g_2 each : tabs) {
            each.view.setBackgroundColor(each == tab ? 0xFF075E54 : Color.TRANSPARENT);
        }
        for (d_2 listener : new ArrayList<>(K)) {
            if (previous == tab) {
                listener.b(tab);
            } else {
                if (previous != null) {
                    listener.a(previous);
                }
                listener.c(tab);
            }
        }
    }
}
