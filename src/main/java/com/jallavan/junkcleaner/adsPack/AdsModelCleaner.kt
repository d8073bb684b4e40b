package com.jallavan.junkcleaner.adsPack

/**
 * The JallaVanDb/ADS_IDS record: LoadAdsCleaner.insertADSToFirebase writes it and
 * MyApplicationCleaner applies it to LoadAdsCleaner. The no-arg constructor is the one a database
 * reader uses before filling the fields.
 */
class AdsModelCleaner(
    var appid_admob_inApp: String?,
    var banner_admob_inApp: String?,
    var interstitial_admob_inApp: String?,
    var native_admob_inApp: String?,
    var app_open_admob_inApp: String?,
    var isShould_show_open_app: Boolean,
    var next_ads_time: Long,
    var maximumInterstitialShow: Int
) {
    constructor() : this(null, null, null, null, null, false, 0, 0)
}
