package app.status.saver.story.viewer.main.adapter;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import app.status.viewer.MediaItem;

import d.n.c.c0;
import d.n.c.m;

import java.util.ArrayList;

/**
 * The viewer's pages, one a file: the picture, or the video, which plays while its page is
 * shown.
 */
public class StatusPagerAdapter extends PagerAdapter {
    private final c0 fragmentManager;
    private final ArrayList<MediaItem> items;

    public StatusPagerAdapter(c0 fragmentManager, ArrayList<MediaItem> items) {
        this.fragmentManager = fragmentManager;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final MediaItem item = items.get(position);
        return fragmentManager.add(container, new m() {
            @Override
            public View Q(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
                if (item.fileName.endsWith(".mp4")) {
                    VideoView video = new VideoView(k());
                    video.setVideoURI(item.uri);
                    return video;
                }
                ImageView image = new ImageView(k());
                image.setImageBitmap(BitmapFactory.decodeFile(item.path));
                return image;
            }
        });
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        for (int index = 0; index < container.getChildCount(); index++) {
            View page = container.getChildAt(index);
            if (page instanceof VideoView) {
                if (page == ((m) object).view) {
                    ((VideoView) page).start();
                } else {
                    ((VideoView) page).pause();
                }
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.remove(container, (m) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((m) object).view == view;
    }
}
