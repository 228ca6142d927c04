/*
 * Waits SPLASH_MILLIS (2000 ms) on its own thread, then posts to the activity's UI thread to open
 * MainActivity and finish the splash.
 */
package app.statussaver;

import android.content.Intent;

import com.studio.aims.statussaver.storysaver.wapp.MainActivity;
import com.studio.aims.statussaver.storysaver.wapp.SplashActivity;

/**
 * Keeps the splash on screen for a short while, then opens MainActivity and ends the splash.
 */
public class SplashThread extends Thread {
    private static final long SPLASH_MILLIS = 2000;
    private final SplashActivity activity;

    public SplashThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            sleep(SPLASH_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt during the wait ends the thread without opening MainActivity, so the
            // splash stays up.
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        });
    }
}
