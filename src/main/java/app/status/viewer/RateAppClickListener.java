/*
 * Turns the prompt off for good, opens this app's store page through an ACTION_VIEW intent, then
 * closes the dialog.
 */
package app.status.viewer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The rating prompt's "Rate": opens this app's store page and never asks again.
 */
public class RateAppClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final SharedPreferences.Editor editor;

    public RateAppClickListener(Activity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontshowagain", true);
        // The flag is committed before the page is opened, so the prompt stays off even if
        // startActivity throws because nothing can open the link.
        editor.commit();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        dialog.dismiss();
    }
}
