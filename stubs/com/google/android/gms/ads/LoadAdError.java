// Stand-in for the mobile ads library's LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError {
}
