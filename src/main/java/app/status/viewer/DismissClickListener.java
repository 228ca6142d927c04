package app.status.viewer;

import android.content.DialogInterface;

/**
 * The rating prompt's "Later": closes it and asks again on a later launch.
 */
public class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike the other two buttons, this one writes no preference.
        dialog.dismiss();
    }
}
