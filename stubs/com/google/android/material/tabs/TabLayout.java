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

/**
 * Material's TabLayout extends HorizontalScrollView and scrolls, but this stub is a plain
 * LinearLayout that gives each tab equal width.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        public final int position;
        public final TextView view;

        Tab(int position, CharSequence text) {
            this.position = position;
            view = new TextView(getContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setPadding(0, 16, 0, 16);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selected == Tab.this) {
                        select(Tab.this);
                    } else {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
        }

        public void setIcon(int icon) {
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

    public Tab getTabAt(int index) {
        // An out-of-range index throws IndexOutOfBoundsException here, where Material's TabLayout
        // returns null.
        return tabs.get(index);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        tabs.clear();
        selected = null;
        // A null or empty adapter throws here, where Material's TabLayout just shows no tabs.
        // Later adapter changes are also not followed.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int position = 0; position < adapter.getCount(); position++) {
            Tab tab = new Tab(position, adapter.getPageTitle(position));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        select(tabs.get(viewPager.getCurrentItem()));
    }

    private void select(Tab tab) {
        Tab previous = selected;
        selected = tab;
        for (Tab each : tabs) {
            each.view.setBackgroundColor(each == tab ? 0xFF075E54 : Color.TRANSPARENT);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (previous == tab) {
                listener.onTabReselected(tab);
            } else {
                if (previous != null) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(tab);
            }
        }
    }
}
