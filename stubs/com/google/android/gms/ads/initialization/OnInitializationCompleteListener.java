// Stand-in for Google Mobile Ads (play-services-ads), used so the app builds and runs here:
// told when MobileAds.initialize completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
