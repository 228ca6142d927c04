/*
 * Opens a ViewPager of status media, starting at the position passed in the launching Intent.
 * onCreate picks a folder by StatusFragment.selectedTab, then lists and sorts its files with
 * StatusFileComparator. It turns the files that match the tab into numbered MediaItems and hands
 * them to a StatusPagerAdapter. It then shows MainActivity's interstitial ad if one is loaded and
 * clears MainActivity.firstLaunch.
 */
package com.studio.aims.statussaver.storysaver.wapp;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.status.saver.story.viewer.main.StatusFileComparator;
import app.status.saver.story.viewer.main.adapter.StatusPagerAdapter;
import app.status.viewer.MediaItem;
import app.status.viewer.StatusFragment;
import app.status.viewer.WhatsAppPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Full-screen pager over status files. StatusFragment.selectedTab picks what is shown: 0 shows
 * images and 1 shows videos from the statuses folder, and 2 shows every file in the download
 * folder.
 */
public class StatusViewActivity extends AppCompatActivity {

    public ArrayList<MediaItem> mediaItems = new ArrayList<>();
    public File[] mediaFiles;
    /**
     * Static, so the start position read in onCreate can be reached outside this instance.
     */
    public static int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String downloadpath;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // Defaults to the first page when the Intent carries no position extra.
        currentPosition = getIntent().getExtras().getInt("position", 0);
        ViewPager viewPager = findViewById(R.id.viewPager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Cleared so that a second onCreate on the same instance does not add duplicate items.
        this.mediaItems.clear();
        // Tabs 0 and 1 read Media/.Statuses/ under external storage plus WhatsAppPaths.folderPath.
        // Any other tab reads /Status Saver/Download/.
        if (StatusFragment.selectedTab == 0 || StatusFragment.selectedTab == 1) {
            downloadpath = Environment.getExternalStorageDirectory().getAbsolutePath() + WhatsAppPaths.folderPath + "Media/.Statuses/";
        } else {
            downloadpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/Download/";
        }
        // listFiles returns null if the folder is missing or unreadable. The sort below then
        // throws, the catch prints the trace, and the pager gets an empty list.
        this.mediaFiles = new File(downloadpath).listFiles();
        try {
            Arrays.sort(this.mediaFiles, new StatusFileComparator(this));
            // i counts only files that pass the tab's filter, so titles are 1-based positions in
            // the shown list. With a.jpg, b.mp4 and c.jpg on tab 0, a gets "1" and c gets "2".
            int i = 1;
            for (int index = 0; index < this.mediaFiles.length; index++) {
                File f = this.mediaFiles[index];
                MediaItem mediaItem = new MediaItem();
                mediaItem.uri = Uri.fromFile(f);
                if (StatusFragment.selectedTab == 0) {
                    // The suffix match is case-sensitive, so a file ending in .JPG is left out.
                    if (mediaItem.uri.toString().endsWith(".jpg")) {
                        mediaItem.title = i + "";
                        i++;
                        mediaItem.path = this.mediaFiles[index].getAbsolutePath();
                        mediaItem.fileName = f.getName();
                        this.mediaItems.add(mediaItem);
                    }
                } else if (StatusFragment.selectedTab == 1) {
                    if (mediaItem.uri.toString().endsWith(".mp4")) {
                        mediaItem.title = i + "";
                        i++;
                        mediaItem.path = this.mediaFiles[index].getAbsolutePath();
                        mediaItem.fileName = f.getName();
                        this.mediaItems.add(mediaItem);
                    }
                } else if (StatusFragment.selectedTab == 2) {
                    // Tab 2 applies no suffix filter, so every listed file, including any
                    // subfolder, becomes a page.
                    mediaItem.title = i + "";
                    i++;
                    mediaItem.path = this.mediaFiles[index].getAbsolutePath();
                    mediaItem.fileName = f.getName();
                    this.mediaItems.add(mediaItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.setAdapter(new StatusPagerAdapter(fragmentManager, this.mediaItems));
        // The position is used as an index into the filtered list, not into mediaFiles.
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOffscreenPageLimit(0);
        if (MainActivity.interstitialAd != null) {
            MainActivity.interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Cleared after the ad call, whether or not an ad was shown.
        MainActivity.firstLaunch = false;
    }
}
