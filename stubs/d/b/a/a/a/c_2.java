// Stand-in for the in-app billing library's BillingProcessor (shrunk name d.b.a.a.a.c_2). It answers
// unpaid: it binds the store's billing service where the device has one, a purchase only opens the
// store's buy screen, and nothing here ever marks a product bought.
package d.b.a.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;

public class c_2 {
    public static final String SERVICE_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final int PURCHASE_REQUEST = 32459;

    // context, bound service, public key, product and subscription caches, handler, connection
    public final Context a_5;
    public IBinder b;
    public final String d_5;
    public final Cache e = new Cache(), f = new Cache();
    public final c_3 g;
    public final ServiceConnection i = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // This stub keeps the raw binder and never tells the handler; the library wraps it as
            // the billing service, loads owned purchases and calls onBillingInitialized.
            b = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            b = null;
        }
    };

    public c_2(Context context, String licenseKey, c_3 handler) {
        a_5 = context;
        d_5 = licenseKey;
        g = handler;
    }

    // is the billing service on this device
    public static boolean j(Context context) {
        Intent intent = new Intent(SERVICE_ACTION).setPackage(STORE_PACKAGE);
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    // initialise: bind the billing service
    public void g() {
        a_5.bindService(new Intent(SERVICE_ACTION).setPackage(STORE_PACKAGE), i, Context.BIND_AUTO_CREATE);
    }

    // is the service bound
    public boolean k() {
        return b != null;
    }

    // the base of this processor's preference keys
    public String b() {
        return a_5.getPackageName() + "_preferences";
    }

    private SharedPreferences preferences() {
        return a_5.getSharedPreferences(b(), Context.MODE_PRIVATE);
    }

    // read a stored string
    public String c(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    // store the type of the purchase under way
    public void p(String purchaseType) {
        preferences().edit().putString(b() + ".purchase.last.v2_6", purchaseType).apply();
    }

    // report a billing error
    public void o(int errorCode, Throwable error) {
        Log.e("iabv3", "Billing error " + errorCode, error);
    }

    public void purchase(Activity activity, String productId) {
        p("inapp:" + productId);
        // This stub starts the store activity directly; the library gets a buy intent from the
        // bound service and starts it with startIntentSenderForResult.
        activity.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE")
                .setPackage(STORE_PACKAGE).putExtra("productId", productId), PURCHASE_REQUEST);
    }

    public interface c_3 {
    }

    public static class Cache {
        public final HashMap<String, String[]> purchases = new HashMap<>();

        // store a purchase
        public void i(String productId, String purchaseData, String signature) {
            purchases.put(productId, new String[]{purchaseData, signature});
        }
    }
}
