// Stand-in for Google Mobile Ads' AdRequest: the stand-in AdView and InterstitialAd take it
// as it is; the test devices matter only to the real service.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
