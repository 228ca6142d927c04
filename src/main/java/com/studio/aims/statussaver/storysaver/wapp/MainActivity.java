/*
 * Runs the app's main screen. On creation it sets up the toolbar and drawer, starts ad SDK
 * initialization, loads an interstitial into the static interstitialAd field, and picks which of
 * two messaging-app packages statuses are read from. Once storage permission is held it builds the
 * three-tab ViewPager, deletes the temp folder and may show a rating prompt.
 * checkStoragePermission either returns true or requests access with code 123, and
 * onRequestPermissionsResult then builds the pager, asks again, or offers settings and exit.
 * Static state shared with other classes is written here: WhatsAppPaths fields,
 * StatusFragment.selectedTab and interstitialAd.
 */
package com.studio.aims.statussaver.storysaver.wapp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdapterRegistry;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.InitializationCompleteTask;
import com.google.android.gms.internal.ads.MainThread;
import com.google.android.gms.internal.ads.MobileAdsManager;
import com.google.android.gms.internal.ads.UnavailableInitializationStatus;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.statussaver.InterstitialAdCallback;
import app.statussaver.adapter.StatusPagerAdapter;
import app.status.viewer.DismissClickListener;
import app.status.viewer.DontShowAgainClickListener;
import app.status.viewer.RateAppClickListener;
import app.status.viewer.StatusFragment;
import app.status.viewer.WhatsAppPaths;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static boolean firstLaunch = true;
    /**
     * Temp folder under the external storage root; onCreate deletes it with all its contents when
     * storage permission is already granted.
     */
    public String tempPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/.Temp/";
    /**
     * Built during field initialization from tempPath, so it names the folder that path pointed to
     * when the activity was constructed.
     */
    public File tempDir = new File(this.tempPath);
    private String mPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Static, so it is shared across activity instances; the load callback in onCreate sets it to
     * the loaded ad or to null after a failure.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Kept so setupViewPager can remove the listener it added on an earlier call.
     */
    private TabLayout.OnTabSelectedListener tabListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar here; getSupportActionBar on the next line
        // relies on that.
        getDelegate().setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("WA Statuses");

        AudienceNetworkAds.initialize(this);
        // The listener does nothing on completion, and the interstitial below is loaded without
        // waiting for it.
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initStatus) { }
        };
        // Mobile Ads initialization: queue the listener if it is already running, otherwise start it
        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        // All three branches run under the manager's lock, so isInitializing and isInitialized are
        // checked and set together with respect to other code taking the same lock.
        synchronized (adsManager.lock) {
            if (adsManager.isInitializing) {
                MobileAdsManager.getInstance().listeners.add(initListener);
            } else if (adsManager.isInitialized) {
                // Already initialized: the status is fetched but discarded, and initListener is
                // not queued.
                adsManager.getInitializationStatus();
            } else {
                // Marked as initializing before any setup step, so a caller that takes the lock
                // later only queues its listener.
                adsManager.isInitializing = true;
                MobileAdsManager.getInstance().listeners.add(initListener);
                try {
                    // Creates the registry singleton on first use.
                    if (AdapterRegistry.instance == null) {
                        AdapterRegistry.instance = new AdapterRegistry();
                    }
                    AdapterRegistry.instance.initialize(this, null);
                    adsManager.connectSettingManager(this);
                    adsManager.settingManager.setInitializationCallback(new InitializationCallback(adsManager));
                    adsManager.settingManager.setAdapterCreator(new AdapterCreator());
                    adsManager.settingManager.initialize();
                    adsManager.settingManager.Z1(null, new ObjectWrapper<>(null));
                    Flags.initialize(this);
                    Flag<Boolean> initFlag = Flags.initializationEnabled;
                    // When the flag is off and the SDK's version string does not end in "0",
                    // initialization is reported unavailable and the listener is notified through
                    // a post to the main handler.
                    if (!AdsClient.instance.flags.get(initFlag).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.initializationStatus = new UnavailableInitializationStatus(adsManager);
                        MainThread.handler.post(new InitializationCompleteTask(adsManager, initListener));
                    }
                } catch (RemoteException e1) {
                    // A RemoteException from setup is only logged and onCreate goes on;
                    // isInitializing is left true.
                    AdsLog.warning("MobileAdsSettingManager initialization failed", e1);
                }
            }
        }
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Built from an empty builder, so the request carries no extra options.
        final AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Loading is asynchronous; interstitialAd keeps its previous value until one of the
        // callbacks below runs.
        InterstitialAd.load(this, getString(R.string.interstitial1_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("ContentValues", error.getMessage());
                // Cleared so the field holds no stale ad after a failed load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(Object arg) {
                interstitialAd = (InterstitialAd) arg;
                // Inside this anonymous class, this is the load callback, not the activity, and
                // that is what InterstitialAdCallback receives.
                interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
                Log.i("ContentValues", "onAdLoaded");
            }
        });
        final ImageButton imgButton1 = new ImageButton(this);
        // END gravity puts the button at the trailing edge of the toolbar; the same params object
        // is reused for the second button.
        ActionBar.LayoutParams layoutParams1 = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.END;
        imgButton1.setLayoutParams(layoutParams1);
        imgButton1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_how));
        imgButton1.setBackgroundColor(Color.TRANSPARENT);
        imgButton1.setPadding(20, 0, 30, 0);
        toolbar.addView(imgButton1);
        imgButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showHowToUseDialog();
            }
        });

        final ImageButton imgButton2 = new ImageButton(this);
        imgButton2.setLayoutParams(layoutParams1);
        imgButton2.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_file_share));
        imgButton2.setBackgroundColor(Color.TRANSPARENT);
        imgButton2.setPadding(20, 0, 30, 0);
        toolbar.addView(imgButton2);
        imgButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Adds the toggle straight to the drawer's listener list, creating the list if the drawer
        // has none yet, so the toggle follows drawer slides and open and close events.
        if (drawer.mListeners == null)
            drawer.mListeners = new ArrayList<>();
        drawer.mListeners.add(toggle);
        // These steps sync the toggle by hand: the arrow position is 1 when the start drawer is
        // open and 0 when it is closed, and the matching content description (close when open,
        // open when closed) is set together with the arrow as the up indicator.
        toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0f : 0.0f);
        DrawerArrowDrawable arrowDrawable = toggle.mSlider;
        int contentDescRes = toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        // Logged at most once per toggle, since the flag is set right after the warning.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, contentDescRes);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The first package wins when both are installed; if neither is installed,
        // setWhatsAppPaths is not called and the title set earlier stays.
        if (isPackageInstalled("com.whatsapp", getApplicationContext().getPackageManager())) {
            setWhatsAppPaths("WhatsApp", "com.whatsapp", "/WhatsApp/");
            getSupportActionBar().setTitle("WA Statuses");

        } else if (isPackageInstalled("com.whatsapp.w4b", getApplicationContext().getPackageManager())) {
            setWhatsAppPaths("WhatsApp Business", "com.whatsapp.w4b", "/WhatsApp Business/");
            getSupportActionBar().setTitle("Business Statuses");

        }

        // Everything in this block needs storage access; when it is missing,
        // checkStoragePermission has already started a request, and the pager is built later from
        // onRequestPermissionsResult.
        if (checkStoragePermission()) {
            setupViewPager();
            deleteRecursive(tempDir);

            SharedPreferences preferences = getSharedPreferences("apprater", MODE_PRIVATE);
            // All rating bookkeeping is skipped once dontshowagain is true; otherwise every launch
            // that reaches this point counts.
            if (!preferences.getBoolean("dontshowagain", false)) {
                SharedPreferences.Editor editor = preferences.edit();
                // The default of 0 makes the first counted launch 1.
                long launch_count = preferences.getLong("launch_count", 0L) + 1L;
                editor.putLong("launch_count", launch_count);
                Long date_firstLaunch = Long.valueOf(preferences.getLong("date_firstlaunch", 0L));
                // A stored 0 means no first-launch time yet, so the current time is written once
                // and kept after that.
                if (date_firstLaunch.longValue() == 0) {
                    date_firstLaunch = Long.valueOf(System.currentTimeMillis());
                    editor.putLong("date_firstlaunch", date_firstLaunch.longValue());
                }

                if (launch_count >= 3) {
                    // Needs at least 259200000 ms, three days, since the first launch. Example:
                    // first launch at time T, third launch at T plus one day shows nothing, and a
                    // later launch at T plus three days shows the prompt.
                    if (System.currentTimeMillis() >= date_firstLaunch.longValue() + 259200000) {
                        AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this);
                        rateBuilder.P.mTitle = "Rate This App";
                        AlertController.AlertParams params = rateBuilder.P;
                        params.mMessage = "If you enjoy using " + getResources().getString(R.string.app_name) + " app, would you mind taking a moment to rate it? It won't take more than a minute.\nThank you for your support!";
                        LinearLayout layout = new LinearLayout(this);
                        layout.setPadding(50, 50, 50, 50);
                        layout.setOrientation(LinearLayout.VERTICAL);
                        layout.setGravity(Gravity.CENTER);
                        ImageView imageView = new ImageView(this);
                        imageView.setImageResource(R.drawable.ratestars);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(700, 200));
                        layout.addView(imageView);
                        params.mView = layout;
                        // The Rate and No Thanks listeners get the same editor that is committed
                        // at the end of this block.
                        RateAppClickListener rateAppClickListener = new RateAppClickListener(this, editor);
                        params.mPositiveButtonText = "Rate";
                        params.mPositiveButtonListener = rateAppClickListener;
                        DontShowAgainClickListener dontshowagainClickListener = new DontShowAgainClickListener(editor);
                        params.mNegativeButtonText = "No Thanks";
                        params.mNegativeButtonListener = dontshowagainClickListener;
                        DismissClickListener dismissClickListener = new DismissClickListener();
                        params.mNeutralButtonText = "Later";
                        params.mNeutralButtonListener = dismissClickListener;
                        rateBuilder.show();
                    }
                }
                // Commits the count and first-launch time synchronously, whether or not the prompt
                // was shown.
                editor.commit();
            }
        }

        // On Android N and later, StrictMode's disableDeathOnFileUriExposure is reached by
        // reflection because it is not in the public SDK; invoke takes null because the method is
        // static, and any failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // the auto-download setting is read but not used here
        getSharedPreferences("pref", MODE_PRIVATE).getBoolean("autoDownload", false);
    }

    @SuppressLint({"MissingSuperCall"})
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 123, the one checkStoragePermission uses, is handled; other codes are ignored,
        // and the superclass is never called.
        if (requestCode == 123) {
            // An empty grantResults array, as for a cancelled request, falls through to the
            // rationale check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupViewPager();
            }
            else if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE"))
            {
                // While a rationale can still be shown, the flow restarts through
                // checkStoragePermission, which shows its explanation dialog.
                checkStoragePermission();
            }
            else {
                // Denied with no rationale left to show: this dialog cannot be cancelled and
                // offers only the app's settings page or exiting.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertController.AlertParams params = builder.P;
                params.mTitle = "Permission Required...!";
                params.mMessage = "Sorry this app cannot work without STORAGE Permission. You have denied STORAGE Permission. Goto App info setting and allow STORAGE Permission.";
                params.mCancelable = false;
                DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", MainActivity.this.getPackageName(), null));
                        MainActivity.this.startActivity(intent);
                    }
                };
                params.mPositiveButtonText = "Setting";
                params.mPositiveButtonListener = settingsListener;
                DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.this.finish();
                        System.exit(0);
                    }
                };
                params.mNegativeButtonText = "Exit";
                params.mNegativeButtonListener = exitListener;
                builder.show();
            }
        }
    }



    /**
     * Returns true only when storage access is already there, and every device below M counts as
     * having it. Otherwise it starts a request and returns false, and the outcome arrives in
     * onRequestPermissionsResult with code 123.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The SDK check repeats the one above; reaching this line already means M or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE") : false) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            // Not cancelable and with only a Yes button, so the dialog can only be left by
            // starting the request.
            params.mCancelable = false;
            params.mTitle = "Permission Required";
            params.mMessage = "Sorry this app cannot work without STORAGE Permission. Would you like to allow Storage Permission";
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onClick(DialogInterface dialog, int which) {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    ActivityCompat.requestPermissions(MainActivity.this, permissions, 123);
                }
            };
            params.mPositiveButtonText = "Yes";
            params.mPositiveButtonListener = onClickListener;
            builder.create().show();
        } else {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(this, permissions, 123);
        }
        return false;
    }

    /**
     * Deletes children depth-first so each directory is empty when its own delete runs; for a path
     * that does not exist, isDirectory is false and delete simply returns false.
     */
    public void deleteRecursive(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }


    /**
     * NameNotFoundException is the not-installed signal; flags 0 asks for no extra package
     * details.
     */
    public boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException notFound) {
            return false;
        }
    }

    /**
     * Sets the shared package, name and folder fields, then switches to the media location when
     * its .Statuses folder exists. Example: for package p and folder /X/, it checks storage root +
     * /Android/media/p/X/Media/.Statuses; if that exists, folderPath becomes /Android/media/p/X/,
     * otherwise it stays /X/.
     */
    public void setWhatsAppPaths(String appName, String packageName, String folderPath) {
        WhatsAppPaths.packageName = packageName;
        WhatsAppPaths.appName = appName;
        WhatsAppPaths.folderPath = folderPath;
        if (new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/" + packageName + folderPath + "Media/.Statuses").exists()) {
            WhatsAppPaths.folderPath = "/Android/media/" + packageName + folderPath;
        }
    }

    /**
     * Can run several times, from onCreate, the permission result and onResume; each call builds a
     * new adapter and rewires the tabs.
     */
    public void setupViewPager() {
        final StatusPagerAdapter adapter = new StatusPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // The listener of an earlier call is removed, so repeated calls keep a single listener.
        tabLayout.selectedListeners.remove(tabListener);
        tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs moves the pager, records the index in StatusFragment.selectedTab
                // and finishes any action mode held there.
                int position = tab.position;
                viewPager.setCurrentItem(position);
                StatusFragment.selectedTab = position;
                ActionMode actionMode = StatusFragment.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        if (!tabLayout.selectedListeners.contains(tabListener)) {
            tabLayout.selectedListeners.add(tabListener);
        }
        // Needs at least three tabs, since getTabAt returns null past the last one; tabs 0, 1 and
        // 2 get the photo, video and download icons.
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_photo_library);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_video_library);
        tabLayout.getTabAt(2).setIcon(R.drawable.ic_file_download);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            showExitDialog();
        }
    }

    /**
     * Yes finishes the activity and ends the process with System.exit(0), and No only dismisses.
     * Because the dialog is not cancelable, back and outside taps do not close it.
     */
    public void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Confirmation...!";
        params.mMessage = "Do you want to exit?";
        params.mCancelable = false;
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
                System.exit(0);
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = onClickListener;
        DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = dismissListener;
        builder.show();
    }

    public void showHowToUseDialog() {
        View view = View.inflate(this, R.layout.how_to_use, null);
        TextView t1 = view.findViewById(R.id.t1);
        TextView t2 = view.findViewById(R.id.t2);
        TextView t3 = view.findViewById(R.id.t3);
        t1.setText("First view your Recent Updated Statuses. Make sure the video status has completed its loading.\n");
        t2.setText("Then open Status Saver App and pull down to refresh. Your recent updates are now synchronized with Status Saver.\n");
        t3.setText("You can also select WA Statuses or Business Statuses.\n");
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("How to use");
        // The inflated view goes onto the dialog's controller before show, with layout resource 0
        // and no custom spacing, so it is in place when the dialog builds its content.
        AlertController alertController = dialog.alertController;
        alertController.mView = view;
        alertController.mViewLayoutResId = 0;
        alertController.mViewSpacingSpecified = false;
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Runs after onCreate and again on every return to the activity, such as coming back from the
     * settings page opened by the permission dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs setupViewPager when permission is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            setupViewPager();
        }
    }

    /**
     * Shares a plain-text message ending in a store link built from this app's package name,
     * through a chooser so the user picks the target app.
     */
    private void shareApp() {
        Intent sharingIntent = new Intent("android.intent.action.SEND");
        sharingIntent.setType("text/plain");
        String shareMessage = "\nHey check it out all new amazing Status Saver App...\n\nWith the help of this app you can share and download statuses with just single tap.\n\nDownload From PlayStore:\n\n";
        sharingIntent.putExtra("android.intent.extra.SUBJECT", "Status Saver App");
        sharingIntent.putExtra("android.intent.extra.TEXT", shareMessage + "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
