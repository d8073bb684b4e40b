/*
 * Application subclass that sets up app-wide state before any activity runs. In onCreate it stores
 * itself as a static instance, initializes Firebase, and builds both app-open ad managers. It then
 * subscribes to the JallaVanDb/ADS_IDS database node and copies ad unit IDs and ad-timing settings
 * into LoadAdsCleaner whenever that node changes. MultiDex is installed in attachBaseContext,
 * which runs before onCreate.
 */
package com.jallavan.junkcleaner.adsPack

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class MyApplicationCleaner :Application(){


    companion object{
        /**
         * These static holders stay null until onCreate assigns them.
         */
        var appOpenAdManagerCleaner: AppOpenAdManagerCleaner? = null
        var instance: MyApplicationCleaner? = null
        var appOpenSplashAdManagerCleaner: AppOpenSplashAdManagerJallaVan? = null
        /**
         * Throws if called before onCreate has set instance.
         */
        fun getStr(id: Int): String {
            return instance!!.getString(id)
        }
    }


    override fun onCreate() {
        super.onCreate()
        // This is assigned first so that getStr works for everything later in onCreate.
        instance = this
        FirebaseApp.initializeApp(this)
        Log.d("ConstantAdsLoadAds:", "initializeApp: ")
        appOpenAdManagerCleaner =  AppOpenAdManagerCleaner(this)
        // The splash manager's constructor registers lifecycle callbacks on this application, so
        // it is built here, before any activity starts.
        appOpenSplashAdManagerCleaner= AppOpenSplashAdManagerJallaVan(this)
        getDataFromFirebase()
    }

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
        MultiDex.install(this)
    }

    private fun getDataFromFirebase() {
        Log.i("getDataFromFirebase: ", " getDataFromFirebase ")
        val database = FirebaseDatabase.getInstance()
        val reference: DatabaseReference = database.getReference("JallaVanDb")
        // A value listener fires once with the current data and again on every later change, so
        // the settings in LoadAdsCleaner update while the app runs.
        reference.child("ADS_IDS").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The result is null when the node has no data. In that case nothing below runs
                // and LoadAdsCleaner keeps its previous values.
                val model: AdsModelCleaner? = snapshot.getValue(AdsModelCleaner::class.java)
                Log.i("getDataFromFirebase: ", " model ")
                if (model != null) {
                    Log.i("getDataFromFirebase: ", " model != null")
                    LoadAdsCleaner.haveGotSnapshot = true
                    LoadAdsCleaner.appid_admob_inApp = model.appid_admob_inApp
                    LoadAdsCleaner.banner_admob_inApp = model.banner_admob_inApp
                    LoadAdsCleaner.interstitial_admob_inApp = model.interstitial_admob_inApp
                    LoadAdsCleaner.native_admob_inApp = model.native_admob_inApp
                    LoadAdsCleaner.app_open_ad_id_admob = model.app_open_admob_inApp
                    // This flag is the one both app-open managers read.
                    LoadAdsCleaner.should_show_app_open = model.isShould_show_open_app
                    LoadAdsCleaner.next_ads_time = model.next_ads_time
                    LoadAdsCleaner.maximumInterstitialShow = model.maximumInterstitialShow
                    Log.i("getDataFromFirebase", "next_ads_time: " + model.next_ads_time)
                    Log.i(
                        "getDataFromFirebase",
                        "maximumInterstitialShow: " + model.maximumInterstitialShow
                    )
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled listener only logs, and any values copied earlier stay in place.
                Log.i("getDataFromFirebase", error.message)
            }
        })
    }
}
