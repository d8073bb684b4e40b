/*
 * Manages AdMob ads through static state shared across the app. It loads banners into a container
 * and keeps one interstitial preloaded in admobInterstitialAd. Every load first asks
 * AppPurchaseHelperCleaner, so a stored purchase flag stops all requests. preLoadCleanerAds starts
 * the first interstitial load, and preReLoadAdsCleaner reloads only when no ad is held and no
 * request is pending; it is called directly or ten seconds after setHandlerForAdRequest.
 * setHandlerForAd turns shouldGoForAds off for next_ads_time milliseconds, and insertADSToFirebase
 * writes the current ad settings to a Firebase node.
 */
package com.jallavan.junkcleaner.adsPack;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jallavan.junkcleaner.R;

public class LoadAdsCleaner {
    /**
     * Fixed reference to the "JallaVanDb" node; insertADSToFirebase writes to its "ADS_IDS" child.
     */
    private static final DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("JallaVanDb");
    /**
     * These IDs are resolved once, when the class initializes, through MyApplicationCleaner's
     * getStr, so they keep whatever that call returned at that moment.
     */
    public static String appid_admob_inApp = MyApplicationCleaner.Companion.getStr(R.string.admob_ad_id);
    public static String banner_admob_inApp = MyApplicationCleaner.Companion.getStr(R.string.admob_banner_id);
    public static String interstitial_admob_inApp = MyApplicationCleaner.Companion.getStr(R.string.admob_interstitial_id);
    public static String native_admob_inApp = MyApplicationCleaner.Companion.getStr(R.string.admob_native_id);
    public static String app_open_ad_id_admob = MyApplicationCleaner.Companion.getStr(R.string.app_open_ad_id_admob);
    public static String app_open_Splash_ad_id_admob = MyApplicationCleaner.Companion.getStr(R.string.app_open_splash_ad_id_admob);


    public static boolean canReLoadedMax = false;
    public static boolean canShowAppOpen = true;
    /**
     * True only when no interstitial request is in flight. It starts false, so preReLoadAdsCleaner
     * will not load until a preLoadCleanerAds request has finished.
     */
    public static boolean canReLoadedAdMob = false;
    public static boolean haveGotSnapshot = false;

    /**
     * Cleared by setHandlerForAd and set back to true once next_ads_time has elapsed.
     */
    public static boolean shouldGoForAds = true;


    public static int adShowCounter = 0;
    public static int maximumInterstitialShow = 3;
    /**
     * Milliseconds: 15 * 1000 = 15000, i.e. 15 seconds, the pause that setHandlerForAd applies.
     */
    public static long next_ads_time = 15 * 1000;
    public static boolean should_show_app_open = true;

    /**
     * The no-argument Handler binds to the looper of the thread that initializes this class, so
     * that thread must have a looper.
     */
    private static final Handler myHandlerForAdRequest = new Handler();
    private static final Handler myHandlerCForBackAd = new Handler();


    /*AdMob*/
    public static InterstitialAd admobInterstitialAd;

    // Blocks ads until next_ads_time has passed
    public static void setHandlerForAd() {

        // Ads are blocked at once; the posted runnable turns them back on after next_ads_time.
        shouldGoForAds = false;

        Log.d("ConstantAdsLoadAds", "shouldGoForAds onTimeStart: " + shouldGoForAds);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                shouldGoForAds = true;
                Log.d("ConstantAdsLoadAds", "shouldGoForAds onTimeComplete: " + shouldGoForAds);
            }
        }, next_ads_time);

    }

    public static void setHandlerForAdRequest(final Context context) {


        Log.i("ConstantAdsLoadAds", "myHandler : setHandlerForAdRequest");
        // Clearing pending callbacks first debounces repeated calls: only the last call in a burst
        // triggers a reload, ten seconds after that call.
        myHandlerForAdRequest.removeCallbacksAndMessages(null);
        myHandlerForAdRequest.postDelayed(new Runnable() {

            @Override
            public void run() {
                Log.i("ConstantAdsLoadAds ", "myHandlerzzz start Request");

                preReLoadAdsCleaner(context);
            }
        }, 10000);
    }

    // Load AdMob Banner
    public static void loadGpsBannerAdMob(LinearLayout adContainer, ConstraintLayout view, Context context) {

        // When a purchase has disabled ads, the banner holder is hidden and no request is made.
        if (new AppPurchaseHelperCleaner(context).shouldShowAds()) {

            // Create an AdView and set the ad unit ID on it.
            AdView mAdView = new AdView(context);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(banner_admob_inApp);


            try {
                // An exception thrown here is only logged; the holder keeps its current visibility
                // until a listener callback fires.
                mAdView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The outer layout is shown only after an ad arrives, and the container is
                    // emptied first so it holds just this banner.
                    view.setVisibility(View.VISIBLE);
                    try {
                        adContainer.removeAllViews();
                        adContainer.addView(mAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // On failure the AdView is destroyed without ever being added, and the holder
                    // is hidden.
                    mAdView.destroy();
                    view.setVisibility(View.GONE);
                }

            });

        } else {
            view.setVisibility(View.GONE);
        }

    }

    public static void preLoadCleanerAds(Context context) {

        if (new AppPurchaseHelperCleaner(context).shouldShowAds()) {

            // A load starts only when no interstitial is held; clearing canReLoadedAdMob keeps
            // preReLoadAdsCleaner from starting a second request while this one is pending.
            if (admobInterstitialAd == null) {
                canReLoadedAdMob = false;
                InterstitialAd.load(context, interstitial_admob_inApp, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        Log.d("ConstantAdsLoadAds", "Admob loaded");
                        // Both callbacks re-enable reloading, and failure also clears the stored
                        // ad so a later reload can try again.
                        canReLoadedAdMob = true;
                        admobInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d("ConstantAdsLoadAds", "Admob Faild: " + loadAdError.toString());
                        canReLoadedAdMob = true;
                        admobInterstitialAd = null;
                    }
                });

            } else {
                Log.d("ConstantAdsLoadAds", "admobe AlReady loaded");
            }
        }
    }

    public static void preReLoadAdsCleaner(Context context) {

        if (new AppPurchaseHelperCleaner(context).shouldShowAds()) {
            // Three cases: with an ad already held, nothing happens; with none held and
            // canReLoadedAdMob true, a new load starts; with none held and the flag false, a
            // request is still pending and this call is skipped.
            if (admobInterstitialAd != null) {
                Log.d("ConstantAdsLoadAds", "admobe ReAlReady loaded");
            } else {
                Log.d("ConstantAdsLoadAds", "canReLoadedAdMob " + canReLoadedAdMob);
                if (canReLoadedAdMob) {
                    // The flag is cleared before the asynchronous load so that overlapping calls
                    // see a pending request.
                    canReLoadedAdMob = false;

                    InterstitialAd.load(context, interstitial_admob_inApp, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            Log.d("ConstantAdsLoadAds", "Admob ReFaild: " + adError.toString());
                            canReLoadedAdMob = true;
                            admobInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            Log.d("ConstantAdsLoadAds", "Admob Reloaded");
                            canReLoadedAdMob = true;
                            admobInterstitialAd = interstitialAd;

                        }
                    });
                } else {
                    Log.d("ConstantAdsLoadAds", "Admob last ad request is in pending");
                }
            }
        }
    }


    public static void insertADSToFirebase(Context context) {
        Log.d("insertDataToFirebase", "insertADSToFirebase: ");
        // Writes the current static ad settings as one AdsModelCleaner under ADS_IDS, replacing
        // whatever value that child held.
        databaseReference.child("ADS_IDS").setValue(new AdsModelCleaner(appid_admob_inApp, banner_admob_inApp, interstitial_admob_inApp, native_admob_inApp, app_open_ad_id_admob, should_show_app_open, next_ads_time, maximumInterstitialShow));

    }


}
