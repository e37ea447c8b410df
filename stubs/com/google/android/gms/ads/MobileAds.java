// Stand-in for Google Mobile Ads' MobileAds: initialize has no service to reach.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
