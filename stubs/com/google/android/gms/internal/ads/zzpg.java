// Stand-in for the mobile ads library's toast helper (zzpg): shows a plain Toast with the text.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

public class zzpg {

    // kind: 1 success, 2 warning, 3 error
    public static void c0(Context context, String text, int duration, int kind) {
        Toast.makeText(context, text, duration).show();
    }
}
