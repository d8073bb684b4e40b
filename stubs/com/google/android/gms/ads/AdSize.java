// Stand-in for Google Mobile Ads (play-services-ads), used so the app builds and runs here:
// the banner size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
