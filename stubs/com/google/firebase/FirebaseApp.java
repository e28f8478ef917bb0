// Stand-in for the firebase library's FirebaseApp: keeps the application context; there is no
// firebase service here.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static Context context;

    public static void initializeApp(Context context) {
        // This stub returns nothing; the library returns the FirebaseApp, or null when there is no
        // configuration.
        FirebaseApp.context = context.getApplicationContext();
    }
}
