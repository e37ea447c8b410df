// Stand-in for the ironSource SDK's SSAFactory: the app-start report has no service to reach.
package com.ironsource.sdk;

import android.content.Context;

public class SSAFactory {

    private static final SSAFactory advertiser = new SSAFactory();

    public static SSAFactory getAdvertiserInstance() {
        return advertiser;
    }

    public void reportAppStarted(Context context) {
    }
}
