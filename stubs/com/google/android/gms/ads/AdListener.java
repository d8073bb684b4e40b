// Stand-in for Google Mobile Ads (play-services-ads), used so the app builds and runs here:
// banner load events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
