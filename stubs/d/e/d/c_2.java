// Stand-in for the firebase library's FirebaseApp (shrunk name d.e.d.c_2): keeps the application
// context; there is no firebase service here.
package d.e.d;

import android.content.Context;

public class c_2 {
    public static Context context;

    // initialise the app
    public static void e(Context context) {
        c_2.context = context.getApplicationContext();
    }
}
