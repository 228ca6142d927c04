// Stand-in for appcompat's AlertDialog (short name d.b.c.i): the framework dialog, with the view that AlertController holds.
package d.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

public class i extends AlertDialog {
    public final AlertController g = new AlertController();

    public i(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (g.n) {
            setView(g.h, g.i, g.i, g.i, g.i);
        } else {
            setView(g.h);
        }
        super.onCreate(savedInstanceState);
    }

    /** Builder: a holds the parameters, a() creates the dialog and b() shows it too. */
    public static class a {
        public final AlertController.b a = new AlertController.b();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public i a() {
            i dialog = new i(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, a.k, a.l);
            }
            dialog.setCancelable(a.m);
            dialog.g.h = a.q;
            return dialog;
        }

        public i b() {
            i dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
