// Stand-in for the in-app billing library's PurchaseInfo: the purchase JSON and its product id.
package com.anjlab.android.iab.v3;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseInfo {
    public final Data c = new Data();

    public PurchaseInfo(String responseData, String signature) {
        try {
            c.c = new JSONObject(responseData).getString("productId");
        } catch (JSONException ignored) {
        }
    }

    public static class Data {
        // the product id
        public String c;
    }
}
