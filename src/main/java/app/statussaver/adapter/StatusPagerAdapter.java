/*
 * Supplies three fixed pages, one per entry in TITLES, each a new StatusFragment whose
 * section_number argument is its position plus one, so sections run 1 to 3. Pages go through
 * fragmentManager.add, and the returned key is cast to Fragment when matching views and removing
 * pages.
 */
package app.statussaver.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import app.status.viewer.StatusFragment;

/**
 * The main screen's three tabs, each a StatusFragment for section 1 (Images), 2 (Videos) or
 * 3 (Saved).
 */
public class StatusPagerAdapter extends PagerAdapter {
    private static final String[] TITLES = {"Images", "Videos", "Saved"};
    private final FragmentManager fragmentManager;

    public StatusPagerAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh fragment is made each time the pager asks, so a page that is destroyed and
        // rebuilt starts anew.
        StatusFragment fragment = new StatusFragment();
        fragment.mArguments = new Bundle();
        // Position 0 gives section 1 and position 2 gives section 3; the argument is in place
        // before add.
        fragment.mArguments.putInt("section_number", position + 1);
        return fragmentManager.add(container, fragment);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.remove(container, (Fragment) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
