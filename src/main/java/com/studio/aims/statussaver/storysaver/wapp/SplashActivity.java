/*
 * Shows the splash layout and starts a SplashThread that is given this activity; what follows is
 * up to that thread. Once the activity is attached to its window, the window format is set to
 * RGBA_8888.
 */
package com.studio.aims.statussaver.storysaver.wapp;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.statussaver.SplashThread;

public class SplashActivity extends Activity {

    public Thread splashTread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        LinearLayout linearLayout = findViewById(R.id.lin_lay);
        ImageView splashImg = findViewById(R.id.splash);
        // Started right after the layout is set, so the thread runs while the splash is on screen.
        splashTread = new SplashThread(this);
        splashTread.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }
}
