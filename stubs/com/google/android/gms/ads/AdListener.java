// Stand-in for the mobile ads library's AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {

    // the ad failed to load
    public void h(LoadAdError error) {
    }

    // the ad loaded
    public void k() {
    }
}
