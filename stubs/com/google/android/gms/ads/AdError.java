// Stand-in for Google Mobile Ads (play-services-ads), used so the app builds and runs here:
// an ad error (this stand-in never reports one).
package com.google.android.gms.ads;

public class AdError {
}
