// Stand-in for appcompat's AlertController: what an AlertDialog shows beyond the framework dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** The custom view; the layout id and spacing that callers may set are left to the framework dialog. */
    public View mView;
    public int mViewLayoutResId;
    public boolean mViewSpacingSpecified;

    /** What an AlertDialog.Builder collects: title, message, the three buttons, cancelable and view. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;
        public View mView;
    }
}
