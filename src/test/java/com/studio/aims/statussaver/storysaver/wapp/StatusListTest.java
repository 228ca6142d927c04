/*
 * Drives MainActivity's three pages (jpg statuses, mp4 statuses and the Status Saver/Download
 * folder) through their RecyclerViews and StatusAdapter. It checks list order, the empty screen,
 * pull to refresh, and multi-select with share, save and delete. Selection is reached through the
 * static StatusFragment.actionMode, so every menu or title check follows a long press.
 */
package com.studio.aims.statussaver.storysaver.wapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.status.saver.media.feature.ui.adapter.StatusAdapter;
import app.status.viewer.StatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StatusListTest {

    /**
     * Joins each item as title:fileName, separated by spaces; for example, items titled 1 and 2
     * give "1:new.jpg 2:old.jpg". trim drops the last space, and an empty list gives an empty
     * string.
     */
    private static String names(RecyclerView list) {
        StatusAdapter adapter = (StatusAdapter) list.getAdapter();
        StringBuilder names = new StringBuilder();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            names.append(adapter.getItem(position).title).append(':').append(adapter.getItem(position).fileName).append(' ');
        }
        return names.toString().trim();
    }

    private static void menu(int item) {
        // actionMode is static and null while nothing is selected, so this throws
        // NullPointerException unless a long press has started a selection.
        StatusFragment.actionMode.getMenu().performIdentifierAction(item, 0);
        Device.idle();
    }

    private static void refresh(SwipeRefreshLayout swipe) throws Exception {
        // A drag gesture is the only public way to fire the refresh listener, so the private
        // mListener field is read by reflection; getDeclaredField throws NoSuchFieldException if
        // the library names the field differently.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Device.idle();
    }

    @Test
    public void eachSectionListsItsFilesNewestFirst() throws Exception {
        // The expected lists put the smaller second argument first, so new.jpg (10) is item 1 and
        // old.jpg (30) is item 2. notes.txt appears on no page, and clip.mp4 appears only on the
        // second page.
        Device.status("old.jpg", 30);
        Device.status("clip.mp4", 20);
        Device.status("new.jpg", 10);
        Device.status("notes.txt", 5);
        Device.file("Status Saver/Download", "kept.mp4", 40);
        Device.file("Status Saver/Download", "kept.jpg", 50);
        MainActivity activity = Device.start();

        assertEquals("1:new.jpg 2:old.jpg", names(Device.list(activity, 0)));
        assertEquals("1:clip.mp4", names(Device.list(activity, 1)));
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        // By default a ViewPager builds only the current page and its neighbours, so the third
        // page is shown before its list is read; its mixed types follow the same order rule,
        // kept.mp4 (40) before kept.jpg (50).
        Device.idle();
        assertEquals("1:kept.mp4 2:kept.jpg", names(Device.list(activity, 2)));
    }

    @Test
    public void missingFolderShowsTheEmptyScreenWhoseButtonOpensTheOtherApp() {
        MainActivity activity = Device.start();
        View images = Device.page(activity, 0);
        assertEquals(View.VISIBLE, images.findViewById(R.id.emptyScreen).getVisibility());
        assertTrue(((TextView) images.findViewById(R.id.textView2)).getText().toString().contains("In WhatsApp."));

        images.findViewById(R.id.button2).performClick();
        // No launcher activity is registered for com.whatsapp yet, so the click shows a toast
        // instead of starting anything.
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp");
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.whatsapp";
        home.activityInfo.name = "com.whatsapp.Main";
        // A launcher ResolveInfo for com.whatsapp lets the package manager resolve a launch intent
        // for that package, so the second click starts an activity there.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, home);
        images.findViewById(R.id.button2).performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        Device.idle();
        assertEquals(View.GONE, Device.page(activity, 2).findViewById(R.id.button2).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsFromDisk() throws Exception {
        MainActivity activity = Device.start();
        // The file is created after start, so the first page stays empty until the refresh rereads
        // the folder.
        Device.status("later.jpg", 1);
        SwipeRefreshLayout swipe = Device.page(activity, 0).findViewById(R.id.swipeRecyclerView);
        refresh(swipe);
        assertEquals("1:later.jpg", names(Device.list(activity, 0)));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void longPressStartsSelectionAndTapsToggleItems() throws Exception {
        Device.status("a.jpg", 30);
        Device.status("b.jpg", 20);
        Device.status("c.jpg", 10);
        MainActivity activity = Device.start();
        RecyclerView list = Device.list(activity, 0);
        StatusAdapter adapter = (StatusAdapter) list.getAdapter();

        // A long press on position 0 starts the action mode, whose title is the count of selected
        // items; taps then toggle items instead of opening them.
        Device.longPress(list, 0);
        assertEquals("1", StatusFragment.actionMode.getTitle());
        assertNotNull(StatusFragment.actionMode.getMenu().findItem(R.id.action_save));
        Device.tap(list, 1);
        assertEquals("2", StatusFragment.actionMode.getTitle());
        Device.tap(list, 1);
        assertEquals("1", StatusFragment.actionMode.getTitle());
        // selected holds 1 for position 0, matching that item's title number: position 1 was
        // toggled on and off, and only the long-pressed item remains.
        assertEquals(Arrays.asList(1), adapter.selected);

        menu(R.id.action_all);
        assertEquals("3", StatusFragment.actionMode.getTitle());
        assertEquals(Arrays.asList(1, 2, 3), adapter.selected);

        Device.tap(list, 0);
        Device.tap(list, 1);
        Device.tap(list, 2);
        // Deselecting the last item ends the action mode, which puts the static field back to null
        // and empties the selection.
        assertNull(StatusFragment.actionMode);
        assertTrue(adapter.selected.isEmpty());
    }

    @Test
    public void shareSendsTheSelectedFiles() throws Exception {
        File older = Device.status("a.jpg", 30);
        Device.status("b.jpg", 20);
        File newer = Device.status("c.jpg", 10);
        MainActivity activity = Device.start();
        RecyclerView list = Device.list(activity, 0);
        Device.longPress(list, 0);
        // Positions 0 and 2 hold c.jpg (10) and a.jpg (30), and the shared URIs come out in that
        // list order.
        Device.tap(list, 2);
        menu(R.id.action_share);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(Arrays.asList(Uri.fromFile(newer), Uri.fromFile(older)), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveCopiesTheSelectedFilesIntoTheDownloadFolder() throws Exception {
        Device.status("a.jpg", 30);
        Device.status("b.jpg", 20);
        MainActivity activity = Device.start();
        RecyclerView list = Device.list(activity, 0);
        Device.longPress(list, 1);
        Device.status("c.jpg", 10);
        // a.jpg was long-pressed at position 1. After c.jpg is added and the list is refreshed,
        // position 1 holds b.jpg, yet the save below copies only a.jpg.
        refresh(Device.page(activity, 0).findViewById(R.id.swipeRecyclerView));
        menu(R.id.action_save);

        assertEquals(Arrays.asList("a.jpg"), Arrays.asList(Device.storage("Status Saver/Download").list()));
        // The copy must hold the source's bytes, which the assertion expects to read as the text
        // a.jpg.
        assertEquals("a.jpg", new String(java.nio.file.Files.readAllBytes(Device.storage("Status Saver/Download/a.jpg").toPath())));
        assertEquals("Selected items saved successfully", ShadowToast.getTextOfLatestToast());
        assertNull(StatusFragment.actionMode);
    }

    @Test
    public void deleteAsksFirstAndDeletesOnlyOnYes() throws Exception {
        File kept = Device.file("Status Saver/Download", "a.jpg", 30);
        File saved = Device.file("Status Saver/Download", "b.mp4", 20);
        MainActivity activity = Device.start();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        Device.idle();
        RecyclerView list = Device.list(activity, 2);

        // In the download list b.mp4 (20) sits at position 0, so it is the only item selected.
        Device.longPress(list, 0);
        menu(R.id.action_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete these files?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.idle();
        assertTrue(saved.exists());
        // No keeps the file and closes the dialog but leaves the selection active, which the
        // second delete below relies on.
        assertFalse(dialog.isShowing());

        menu(R.id.action_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
        assertFalse(saved.exists());
        assertTrue(kept.exists());
        // Yes deletes only the selected b.mp4 and reloads the list, leaving a.jpg as its first
        // item.
        assertEquals("1:a.jpg", names(Device.list(activity, 2)));
        assertEquals("Selected Statuses deleted successfully", ShadowToast.getTextOfLatestToast());
    }
}
