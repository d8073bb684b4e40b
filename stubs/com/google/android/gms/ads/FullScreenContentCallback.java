// Stand-in for Google Mobile Ads (play-services-ads), used so the app builds and runs here:
// events of a full-screen (interstitial or app-open) ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
