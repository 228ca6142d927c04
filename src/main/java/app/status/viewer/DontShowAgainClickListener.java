/*
 * Stores dontshowagain as true through the editor it was given, the same key RateAppClickListener
 * sets, then closes the dialog.
 */
package app.status.viewer;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The rating prompt's "No Thanks": never asks again.
 */
public class DontShowAgainClickListener implements DialogInterface.OnClickListener {
    private final SharedPreferences.Editor editor;

    public DontShowAgainClickListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontshowagain", true);
        // commit writes before it returns, so the flag is stored before the dialog goes.
        editor.commit();
        dialog.dismiss();
    }
}
