// Stand-in for Google Mobile Ads (play-services-ads), used so the app builds and runs here:
// an ad request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
