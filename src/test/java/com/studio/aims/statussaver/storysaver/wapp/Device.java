/*
 * Supplies the device's side to the tests: files under external storage with set modification
 * times, the storage permissions, a fresh MainActivity, and taps or long presses sent as
 * MotionEvents to list items. launch first resets the static state that MainActivity,
 * StatusFragment and WhatsAppPaths keep across tests. It keeps the controller in a static field so
 * a test can pause and resume the activity later.
 */
package com.studio.aims.statussaver.storysaver.wapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.status.viewer.StatusFragment;
import app.status.viewer.WhatsAppPaths;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** The device's part in the tests: files on the storage, the permission, touches and the clock. */
final class Device {
    /**
     * The fixed point that file ages count back from, so files sort the same on every run.
     */
    static final long NOW = 1_800_000_000_000L;

    static File storage(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** Makes a file that was last changed minutesAgo before NOW. */
    static File file(String folder, String name, int minutesAgo) throws IOException {
        File file = storage(folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        // The multiplication by 60_000L is done in long, so e.g. 2 minutes gives NOW - 120000
        // without int overflow.
        file.setLastModified(NOW - minutesAgo * 60_000L);
        return file;
    }

    static File status(String name, int minutesAgo) throws IOException {
        return file("WhatsApp/Media/.Statuses", name, minutesAgo);
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static ActivityController<MainActivity> controller;

    /** Starts the main screen afresh, as a new process would, with the storage permission granted. */
    static MainActivity start() {
        // Granted before launch, so the permission is in place when the activity is created; tests
        // that call launch directly start without it.
        grantStorage();
        return launch();
    }

    static MainActivity launch() {
        // Statics outlive a test in the same JVM, so they go back to their starting values;
        // otherwise one test's selection, tab or app folder would leak into the next.
        MainActivity.firstLaunch = true;
        StatusFragment.actionMode = null;
        StatusFragment.selectedTab = 0;
        WhatsAppPaths.packageName = "com.whatsapp";
        WhatsAppPaths.appName = "WhatsApp";
        WhatsAppPaths.folderPath = "/WhatsApp/";
        // setup runs create, start and resume and makes the activity visible before returning.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View page(MainActivity activity, int position) {
        return page((ViewPager) activity.findViewById(R.id.view_pager), position);
    }

    /** The view of the pager's page at this position. */
    static View page(ViewPager pager, int position) {
        for (int index = 0; index < pager.getChildCount(); index++) {
            // Pages are matched by left edge, with page n starting n widths in; e.g. page 2 starts
            // at 1440 when the pager is 720 wide. Child order need not follow page order.
            if (pager.getChildAt(index).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(index);
            }
        }
        throw new AssertionError("no page " + position);
    }

    static RecyclerView list(MainActivity activity, int position) {
        return page(activity, position).findViewById(R.id.recycler_view);
    }

    static void tap(RecyclerView list, int position) {
        touch(list, position, 0);
    }

    static void longPress(RecyclerView list, int position) {
        touch(list, position, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(RecyclerView list, int position, long holdMillis) {
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding is simulated by moving the main looper's clock. The long-press timeout plus 100
        // ms lets the detector's delayed long press run before the up, while 0 makes a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
