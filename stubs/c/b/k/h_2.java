// Stand-in for the app-compat library's AlertDialog (shrunk name c.b.k.h_2) and its Builder (h_2.a).
package c.b.k;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class h_2 extends Dialog {
    public final AlertController c_4 = new AlertController();

    public h_2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_4.installContent(this);
    }

    public static class a {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        // set the custom view
        public a b(View view) {
            a.r = view;
            return this;
        }

        // create the dialog
        public h_2 a() {
            h_2 dialog = new h_2(context);
            dialog.c_4.title = a.f;
            dialog.c_4.message = a.h;
            dialog.c_4.positiveText = a.i;
            dialog.c_4.positiveListener = a.j;
            dialog.c_4.h = a.r;
            dialog.c_4.i = a.q;
            dialog.c_4.n = a.s;
            dialog.setCancelable(a.k);
            return dialog;
        }
    }
}
