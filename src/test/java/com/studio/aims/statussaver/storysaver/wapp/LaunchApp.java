/*
 * Copies the files of the folder named by the statuses system property into the statuses folder
 * and grants storage. It then follows the real start: the splash, its thread's wait, and the
 * MainActivity intent the splash sent. It prints the toolbar title, the tabs, the first tab's
 * items, and its empty text when shown, then draws the whole window into target/screen.png. Native
 * graphics mode lets that drawing produce real pixels.
 */
package com.studio.aims.statussaver.storysaver.wapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.status.saver.media.feature.ui.adapter.StatusAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command (see README): does the device's part, opens the app from its launcher
 * activity and prints what the main screen shows. Not a test: `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        String folder = System.getProperty("statuses");
        // With no property, or an empty one, nothing is copied and the screen shows what the
        // folder already holds.
        if (folder != null && !folder.isEmpty()) {
            statuses.mkdirs();
            for (File file : new File(folder).listFiles()) {
                // COPY_ATTRIBUTES keeps each file's modification time, so copied files keep their
                // relative age.
                Files.copy(file.toPath(), new File(statuses, file.getName()).toPath(), StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash thread sleeps in real time; join waits it out, and idling then runs the start
        // and finish it posted.
        splash.splashTread.join();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // MainActivity is built from exactly the intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        ViewGroup tabs = main.findViewById(R.id.tabs);
        for (int index = 0; index < tabs.getChildCount(); index++) {
            System.out.println("Tab: " + ((TextView) tabs.getChildAt(index)).getText());
        }
        // The pager's first child is taken as the first tab's page.
        View firstTab = ((ViewPager) main.findViewById(R.id.view_pager)).getChildAt(0);
        StatusAdapter list = (StatusAdapter) ((RecyclerView) firstTab.findViewById(R.id.recycler_view)).getAdapter();
        for (int index = 0; index < list.getItemCount(); index++) {
            System.out.println("Item " + list.getItem(index).title + ": " + list.getItem(index).fileName);
        }
        if (firstTab.findViewById(R.id.emptyScreen).getVisibility() == View.VISIBLE) {
            System.out.println("Empty: " + ((TextView) firstTab.findViewById(R.id.textView2)).getText());
        }

        View screen = main.getWindow().getDecorView();
        // Sized to the laid-out window, e.g. 720x1280 pixels for 360x640dp at xhdpi's factor of 2.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
