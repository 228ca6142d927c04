/*
 * Drives MainActivity through Device and checks the main screen as a user meets it. This covers
 * the toolbar and its end buttons, the drawer and back key, the choice of the business folder, the
 * storage permission flow, the rating prompt and its three answers, temp-folder cleanup, tab
 * switching and reloading on resume. Dialogs are read from Robolectric's latest-dialog record
 * after idling the main looper, and rating state is seeded straight into the apprater preferences
 * before a start. Every test begins from Device.start or Device.launch, which reset the shared
 * statics.
 */
package com.studio.aims.statussaver.storysaver.wapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.status.saver.media.feature.ui.adapter.StatusAdapter;
import app.status.viewer.StatusFragment;
import app.status.viewer.WhatsAppPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * 24 × 60 × 60 × 1000 milliseconds.
     */
    private static final long DAY = 86_400_000L;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** The buttons MainActivity adds at the toolbar's end: how-to, then share. */
    private static List<ImageButton> endButtons(Toolbar toolbar) {
        List<ImageButton> buttons = new ArrayList<>();
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            View child = toolbar.getChildAt(index);
            // Only image buttons laid out with END gravity count, which leaves out the drawer
            // toggle; the order follows the toolbar's children.
            if (child instanceof ImageButton && ((android.widget.Toolbar.LayoutParams) child.getLayoutParams()).gravity == Gravity.END) {
                buttons.add((ImageButton) child);
            }
        }
        return buttons;
    }

    private static View childWithDescription(ViewGroup parent, String description) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            // String.valueOf turns a missing description into "null", which matches no real one.
            if (description.contentEquals(String.valueOf(parent.getChildAt(index).getContentDescription()))) {
                return parent.getChildAt(index);
            }
        }
        return null;
    }

    private static AlertDialog latestDialog() {
        Device.idle();
        // Idling first lets a dialog posted to the looper appear; the result is null when none has
        // been shown since the last reset.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Device.idle();
    }

    private static String statusesOfPage(MainActivity activity) {
        StatusAdapter adapter = (StatusAdapter) Device.list(activity, 0).getAdapter();
        // Sums up the first tab as count:first file name, e.g. 1:a.jpg, or 0: when empty.
        return adapter.getItemCount() + ":" + (adapter.getItemCount() > 0 ? adapter.getItem(0).fileName : "");
    }

    @Test
    public void toolbarShowsTitleHowToAndShareApp() {
        MainActivity activity = Device.start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("WA Statuses", toolbar.getTitle());
        List<ImageButton> buttons = endButtons(toolbar);
        assertEquals(2, buttons.size());

        // The first end button opens the how-to dialog with the usage text.
        buttons.get(0).performClick();
        AlertDialog howTo = latestDialog();
        assertEquals("How to use", shadowOf(howTo).getTitle());
        assertTrue(((TextView) howTo.findViewById(R.id.t1)).getText().toString().startsWith("First view"));
        assertTrue(((TextView) howTo.findViewById(R.id.t3)).getText().toString().startsWith("You can also"));

        buttons.get(1).performClick();
        // Sharing goes through a chooser. The share intent itself rides in EXTRA_INTENT, and its
        // text ends with the store link for the app's own package.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "http://play.google.com/store/apps/details?id=com.studio.aims.statussaver.storysaver.wapp"));
    }

    @Test
    public void drawerToggleOpensAndBackClosesItThenAsksToExit() {
        MainActivity activity = Device.start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // The toggle is found by its accessibility description, which turns to the close text
        // while the drawer is open.
        childWithDescription(toolbar, "Open navigation drawer").performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        assertNotNull(childWithDescription(toolbar, "Close navigation drawer"));

        // With the drawer open, back only closes it and no dialog appears.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back asks to exit, and the negative answer keeps the activity
        // running.
        activity.onBackPressed();
        AlertDialog exit = latestDialog();
        assertEquals("Do you want to exit?", shadowOf(exit).getMessage());
        click(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyTheBusinessAppInstalledReadsItsMediaFolder() throws Exception {
        PackageInfo business = new PackageInfo();
        business.packageName = "com.whatsapp.w4b";
        // Only the business package is installed, so the app takes that package's folder under
        // Android/media.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(business);
        // The status exists only in the business folder, so finding 1:b.jpg proves that folder was
        // read.
        Device.file("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses", "b.jpg", 1);
        MainActivity activity = Device.start();

        assertEquals("Business Statuses", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("WhatsApp Business", WhatsAppPaths.appName);
        assertEquals("/Android/media/com.whatsapp.w4b/WhatsApp Business/", WhatsAppPaths.folderPath);
        assertEquals("1:b.jpg", statusesOfPage(activity));
    }

    @Test
    public void permissionIsAskedAndAGrantSetsUpTheTabs() throws Exception {
        Device.status("a.jpg", 1);
        // There is no grant yet, so the activity asks for the write permission with request code
        // 123.
        MainActivity activity = Device.launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(WRITE, request.requestedPermissions[0]);

        // Kept to show that the grant installs a new pager adapter.
        PagerAdapter before = ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        Device.grantStorage();
        // 0 is PackageManager.PERMISSION_GRANTED; the shadow grant before it makes later
        // permission checks agree.
        activity.onRequestPermissionsResult(123, new String[] {WRITE}, new int[] {0});
        Device.idle();
        assertNotSame(before, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.tabs)).getChildCount());
        // The status made before launch now shows, so the set-up after a grant also loads files.
        assertEquals("1:a.jpg", statusesOfPage(activity));
    }

    @Test
    public void aDenialAsksAgainWithARationaleElseSendsToSettings() {
        MainActivity activity = Device.launch();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        // -1 is PERMISSION_DENIED. With a rationale due, the dialog's positive button asks again,
        // which shows up as a new request.
        activity.onRequestPermissionsResult(123, new String[] {WRITE}, new int[] {-1});
        AlertDialog rationale = latestDialog();
        assertEquals("Permission Required", shadowOf(rationale).getTitle());
        click(rationale, DialogInterface.BUTTON_POSITIVE);
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
        // Without a rationale, the denial brings a dialog that cannot be cancelled, and its
        // positive button opens the app's details page in system settings.
        activity.onRequestPermissionsResult(123, new String[] {WRITE}, new int[] {-1});
        AlertDialog denied = latestDialog();
        assertEquals("Permission Required...!", shadowOf(denied).getTitle());
        assertFalse(shadowOf(denied).isCancelable());
        click(denied, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.studio.aims.statussaver.storysaver.wapp", settings.getDataString());
    }

    private static SharedPreferences rater(long launches, long firstLaunch, boolean dontShowAgain) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        preferences.edit().putLong("launch_count", launches).putLong("date_firstlaunch", firstLaunch)
                .putBoolean("dontshowagain", dontShowAgain).commit();
        // Clears the dialog record so latestDialog sees only what the next start shows.
        ShadowDialog.reset();
        return preferences;
    }

    @Test
    public void ratingPromptComesAfterThreeLaunchesAndThreeDays() {
        // Four days is past the three days the test name gives, and with 2 launches stored this
        // start makes the third.
        long fourDaysAgo = System.currentTimeMillis() - 4 * DAY;
        SharedPreferences preferences = rater(2, fourDaysAgo, false);
        MainActivity activity = Device.start();
        AlertDialog prompt = latestDialog();
        assertEquals("Rate This App", shadowOf(prompt).getTitle());
        // The neutral button only dismisses: the count rose to 3 and the flag stays off, so the
        // prompt may come again.
        click(prompt, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(3, preferences.getLong("launch_count", 0));
        assertFalse(preferences.getBoolean("dontshowagain", false));

        rater(2, fourDaysAgo, false);
        Device.start();
        // Negative turns the prompt off for good.
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(preferences.getBoolean("dontshowagain", false));

        rater(2, fourDaysAgo, false);
        activity = Device.start();
        // Positive turns it off too and opens the store page for the app's package.
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(preferences.getBoolean("dontshowagain", false));
        assertEquals("http://play.google.com/store/apps/details?id=com.studio.aims.statussaver.storysaver.wapp",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noRatingPromptBeforeItsTimeOrAfterDontShowAgain() {
        // A fresh count gives no prompt.
        rater(0, 0, false);
        Device.start();
        assertNull(latestDialog());

        // Enough launches but only one day since the first, so there is still no prompt: both
        // conditions are needed.
        rater(2, System.currentTimeMillis() - DAY, false);
        Device.start();
        assertNull(latestDialog());

        SharedPreferences preferences = rater(5, 1, true);
        Device.start();
        assertNull(latestDialog());
        // Though count and age would qualify, the flag keeps the prompt away, and the count stays
        // at 5, so launches are not counted once it is on.
        assertEquals(5, preferences.getLong("launch_count", 0));
    }

    @Test
    public void startDeletesTheTempFolder() throws Exception {
        // The file makes the folder non-empty, so its absence after start shows the folder went
        // with its contents.
        Device.file("Status Saver/.Temp/part", "x.jpg", 1);
        Device.start();
        assertFalse(Device.storage("Status Saver/.Temp").exists());
    }

    @Test
    public void switchingTabsEndsSelection() throws Exception {
        Device.status("a.jpg", 1);
        MainActivity activity = Device.start();
        // A long press on the first item starts selection, kept in the static
        // StatusFragment.actionMode.
        Device.longPress(Device.list(activity, 0), 0);
        assertNotNull(StatusFragment.actionMode);
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        // Idling lets the page change from the tab click run.
        Device.idle();
        // The tab change ended the action mode and recorded tab index 1.
        assertNull(StatusFragment.actionMode);
        assertEquals(1, StatusFragment.selectedTab);
    }

    @Test
    public void resumingReloadsUntilTheViewerWasOpened() throws Exception {
        MainActivity activity = Device.start();
        Device.status("a.jpg", 2);
        // A file added after start shows after this pause and resume while firstLaunch is true.
        Device.controller.pause().resume();
        Device.idle();
        assertEquals("1:a.jpg", statusesOfPage(activity));

        // With firstLaunch false, resume does not reload: b.jpg is added, yet the count stays 1,
        // where a reload would have counted 2 files.
        MainActivity.firstLaunch = false;
        Device.status("b.jpg", 1);
        Device.controller.pause().resume();
        Device.idle();
        assertEquals("1:a.jpg", statusesOfPage(activity));
    }
}
