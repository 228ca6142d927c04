/*
 * Tests that tapping a list item in MainActivity starts StatusViewActivity with the tapped
 * position. A viewer built from that intent then pages over the matching section: jpg statuses for
 * the first tab, and the download folder after the saved tab is chosen.
 */
package com.studio.aims.statussaver.storysaver.wapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import app.status.viewer.StatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StatusViewActivityTest {

    private static StatusViewActivity openViewer(MainActivity main, int tab, int position) {
        Device.tap(Device.list(main, tab), position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StatusViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("position", -1));
        // The started intent is passed to buildActivity, so the viewer sees the same extras
        // MainActivity put in it.
        StatusViewActivity viewer = Robolectric.buildActivity(StatusViewActivity.class, intent).setup().get();
        Device.idle();
        return viewer;
    }

    @Test
    public void tapOnAPictureOpensTheViewerAtThatPicture() throws Exception {
        Device.status("a.jpg", 30);
        Device.status("b.jpg", 20);
        Device.status("c.mp4", 15);
        Device.status("d.jpg", 10);
        MainActivity main = Device.start();

        StatusViewActivity viewer = openViewer(main, 0, 1);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        // The pager holds the three jpgs in the order d.jpg (10), b.jpg (20), a.jpg (30); c.mp4 is
        // left out, so position 1 is b.jpg.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("b.jpg", viewer.mediaItems.get(1).fileName);
        assertTrue(Device.page(pager, 1) instanceof ImageView);
        assertTrue(ShadowLog.getLogsForTag("TAG").get(0).msg.contains("wasn't ready"));
        assertFalse(MainActivity.firstLaunch);
    }

    @Test
    public void afterSwitchingToSavedTheViewerPagesOverTheDownloadFolder() throws Exception {
        Device.status("a.jpg", 5);
        Device.file("Status Saver/Download", "x.jpg", 30);
        Device.file("Status Saver/Download", "y.mp4", 20);
        MainActivity main = Device.start();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(2).performClick();
        Device.idle();
        // selectedTab is static, so the tab clicked here stays in effect for the viewer opened
        // next.
        assertEquals(2, StatusFragment.selectedTab);

        StatusViewActivity viewer = openViewer(main, 2, 0);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("y.mp4", viewer.mediaItems.get(0).fileName);
        assertEquals("x.jpg", viewer.mediaItems.get(1).fileName);
        // Here y.mp4 (20) comes before x.jpg (30), and a video item is shown in a VideoView rather
        // than an ImageView.
        assertTrue(Device.page(pager, 0) instanceof VideoView);
    }
}
