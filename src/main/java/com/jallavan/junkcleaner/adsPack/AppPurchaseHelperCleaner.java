/*
 * Reads a private preferences file to decide whether ads may appear: ads show unless the
 * "ads_purchase" flag has been saved as true.
 */
package com.jallavan.junkcleaner.adsPack;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPurchaseHelperCleaner {
    private final SharedPreferences billingPreferences;

    public AppPurchaseHelperCleaner(Context context) {
        billingPreferences = context.getSharedPreferences("PurchasePrefs",
                Context.MODE_PRIVATE);
    }

    public boolean shouldShowAds() {

        boolean shouldShowAds = false;

        // A missing flag reads as false, so ads show until a purchase flag is stored.
        shouldShowAds = !(
                billingPreferences.getBoolean("ads_purchase", false)
        );

        return shouldShowAds;
    }
}
