// Stand-in for the obfuscated AppCompat alert dialog and its builder, built on the framework's
// AlertDialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g extends AlertDialog {
    protected g(Context context) {
        super(context);
    }

    /** What the builder collects: the message, the NO and YES buttons, and cancelability. */
    public static class b_2 {
        public final Context a;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;

        b_2(Context context) {
            a = context;
        }
    }

    public static class a_2 {
        public final b_2 a;

        public a_2(Context context) {
            a = new b_2(context);
        }

        public g a() {
            g dialog = new g(a.a);
            dialog.setMessage(a.f);
            dialog.setButton(BUTTON_NEGATIVE, a.g, a.h);
            dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            dialog.setCancelable(a.k);
            return dialog;
        }
    }
}
