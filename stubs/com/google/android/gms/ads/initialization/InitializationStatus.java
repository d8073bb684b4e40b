// Stand-in for Google Mobile Ads (play-services-ads), used so the app builds and runs here:
// the (empty) result handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
