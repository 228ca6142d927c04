/*
 * Makes one page per MediaItem: a name ending in .mp4 becomes a VideoView on the item's uri, and
 * anything else becomes an ImageView with the decoded file. Each page is an anonymous fragment
 * given to fragmentManager.add, and the object that call returns is the key the pager hands back.
 * setPrimaryItem, destroyItem and isViewFromObject all cast that key to Fragment and compare its
 * view. Only the current page's video plays.
 */
package app.status.saver.story.viewer.main.adapter;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import app.status.viewer.MediaItem;

import java.util.ArrayList;

/**
 * The viewer's pages, one a file: the picture, or the video, which plays while its page is
 * shown.
 */
public class StatusPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final ArrayList<MediaItem> items;

    public StatusPagerAdapter(FragmentManager fragmentManager, ArrayList<MediaItem> items) {
        this.fragmentManager = fragmentManager;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Final so the anonymous fragment can capture it; the page's view is built from this item.
        final MediaItem item = items.get(position);
        return fragmentManager.add(container, new Fragment() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
                if (item.fileName.endsWith(".mp4")) {
                    VideoView video = new VideoView(getContext());
                    // Only the source is set here; playback starts once setPrimaryItem makes this
                    // page current.
                    video.setVideoURI(item.uri);
                    return video;
                }
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(BitmapFactory.decodeFile(item.path));
                return image;
            }
        });
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Every child is checked, so a video on a neighbouring page that the pager keeps alive is
        // paused when the user moves on; e.g. going from page 0 to page 1 pauses 0 and starts 1.
        for (int index = 0; index < container.getChildCount(); index++) {
            View page = container.getChildAt(index);
            if (page instanceof VideoView) {
                if (page == ((Fragment) object).view) {
                    ((VideoView) page).start();
                } else {
                    ((VideoView) page).pause();
                }
            }
        }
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
