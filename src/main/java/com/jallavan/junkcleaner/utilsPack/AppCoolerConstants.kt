/*
 * Central store of string keys for intents and shared preferences, plus mutable process-wide
 * values (scan totals, boost and cool flags, device readings) that other classes read and
 * overwrite directly. Nothing here synchronizes access, so the last writer wins.
 */
package com.jallavan.junkcleaner.utilsPack

object AppCoolerConstants {

    const val empty = "empty"

    /**
     * Mutable byte threshold: 1024*1024*25 = 26,214,400 bytes, i.e. 25 MiB.
     */
    var mPerAppSizeConst: Long = 1024*1024* 25
    const val Videos = "Videos"
    const val Images = "Images"

    const val firebaseDbName = "JallaVanDb"

    var phoneBoosterTimeStatic = false

    const val intentTag = "intentTag"
    const val fileItemClick = "fileItemClick"
    const val fileItemListName = "fileItemListName"
    const val fromUnUsedIntent = "fromUnUsedIntent"
    const val clearClipBoard = "clearClipBoard"
    const val oneClick = "oneClick"
    var junkCleanerTimeStatic = false
    /**
     * A compile-time Boolean, unlike the String keys around it, so it can never change at run
     * time.
     */
    const val isAppliedCooling = false
    /**
     * Kept as a String. It starts as "2" until something sets it.
     */
    var deviceTotalSize : String = "2"
    /**
     * These byte counters start at 0 and hold whatever the last writer stored.
     */
    var mAudioFilesSize : Long = 0
    var mVideoFilesSize : Long = 0
    var mImagesFilesSize : Long = 0
    var totalAudioSize : Long = 0
    var totalVideoSize : Long = 0
    var totalImageSize : Long = 0
    var totalAppsSize : Long = 0
    var totalDocumentsSize : Long = 0
    var totalZipSize : Long = 0
    const val corpse = "corpse"
    const val generic = "generic"
    const val aggressive = "aggressive"
    const val apk = "apk"
    const val auto_white = "auto_white"


    var deviceTemperatureTimeStatic = false
    var deviceTemperature = 34
    var deviceRam = 0f

    var isApplyPhoneBooster = false

    const val isApplyCoolTime = "isApplyCoolTime"

    // shared prefrences

    const val sharedPrefName = "CleanerPreference"


    const val isFirstTime = "isFirstTime"
    const val whiteList = "whiteList"
    const val isRatedApp = "isRatedApp"
    const val junkCleanerTime = "junkCleanerTime"

}
