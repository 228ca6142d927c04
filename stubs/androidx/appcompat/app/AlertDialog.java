// Stand-in for appcompat's AlertDialog: the framework dialog, with the view that AlertController holds.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Derives from the framework android.app.AlertDialog, unlike appcompat's, which derives from
 * AppCompatDialog; its Builder applies only title, message, the three buttons, cancelable and
 * view.
 */
public class AlertDialog extends android.app.AlertDialog {
    public final AlertController alertController = new AlertController();

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setView(alertController.mView);
        super.onCreate(savedInstanceState);
    }

    /** Builder: P holds the parameters, create() makes the dialog and show() shows it too. */
    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            if (P.mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, P.mNeutralButtonText, P.mNeutralButtonListener);
            }
            dialog.setCancelable(P.mCancelable);
            dialog.alertController.mView = P.mView;
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
