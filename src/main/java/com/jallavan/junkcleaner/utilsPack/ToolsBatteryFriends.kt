/*
 * Collects app and battery details for display and maps raw numbers to labels and progress-bar
 * values, all as companion functions with no instance state. getRunningApps builds AppBoosterModel
 * entries in one of two ways, chosen by SDK level: from usage events of the last two hours, or
 * from the running process list. Its filter reads the private isSystemPackage extension. The
 * formatting helpers and the battery label mappers are independent of each other, and the mutable
 * size fields in the companion are shared by every caller in the process.
 */
package com.jallavan.junkcleaner.utilsPack

import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log

import com.jallavan.junkcleaner.modelPack.AppBoosterModel

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ToolsBatteryFriends {

    /**
     * Every member sits here, so callers use ToolsBatteryFriends.name without creating an
     * instance, and the size fields below hold one value per process.
     */
    companion object {
        fun getRunningApps(context: Context): ArrayList<AppBoosterModel> {

            val list= arrayListOf<AppBoosterModel>()



            // Only SDK 22 and above take the usage-stats branch; LOLLIPOP itself falls through to
            // the process list.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                val mUsageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager


                val time = System.currentTimeMillis()
                // We get usage events for the last two hours

                val usageEvents = mUsageStatsManager.queryEvents(time - 1000 * 60 * 120, time)
                Log.d("getRunningApps", "getRunningApps: $usageEvents")

                val packageName = context.packageName
                lateinit var packageInfo: PackageInfo
                lateinit var appInfo: ApplicationInfo

                while (usageEvents.hasNextEvent()) {

                    // A fresh Event is created for each step because getNextEvent fills the object
                    // it is given.
                    val event = UsageEvents.Event()
                    usageEvents.getNextEvent(event);
                    Log.d("getRunningApps", "getRunningApps: $usageEvents")


                    var applicationName = ""
                    var processName: String? = ""
                    var isSystemApp: Boolean = false
                    var uId: Int = 0
                    var versionName: String? = ""
                    var icon: Int = 0
                    // Events for packages that the package manager cannot resolve are skipped by
                    // the continue rather than ending the scan.
                    try {
                        packageInfo = context.packageManager.getPackageInfo(event.packageName, 0)
                        appInfo = context.packageManager.getApplicationInfo(event.packageName, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continue
                    }

                    // Only MOVE_TO_FOREGROUND events add entries, so an app moved to the
                    // foreground three times in the window appears three times in the list.
                    if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {

                        // This app's own package and any package with FLAG_SYSTEM are left out, so
                        // isSystemApp is always false in the entries added here.
                        if (!packageInfo.isSystemPackage() &&event.packageName!= packageName) {
                            applicationName = context.packageManager.getApplicationLabel(appInfo).toString()
                            processName = appInfo.processName
                            uId = appInfo.uid
                            icon = appInfo.icon
                            versionName = packageInfo.versionName
                            isSystemApp = packageInfo.isSystemPackage()
                            list.add(AppBoosterModel(applicationName,processName,isSystemApp,uId,icon,versionName))
                        }



                    }
                }

            } else {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningAppProcessInfo = activityManager.runningAppProcesses as ArrayList<ActivityManager.RunningAppProcessInfo>
                lateinit var packageInfo: PackageInfo
                lateinit var appInfo: ApplicationInfo

                var applicationName = ""
                var processName: String? = ""
                var isSystemApp: Boolean = false
                var uId: Int = 0
                var versionName: String? = ""
                var icon: Int = 0

                for (processInfo in runningAppProcessInfo) {
                    try {
                        // The process name is used as the package name, so processes whose name is
                        // not a package, such as ones with a ":suffix", throw
                        // NameNotFoundException and are skipped.
                        packageInfo = context.packageManager.getPackageInfo(processInfo.processName, 0)
                        appInfo = context.packageManager.getApplicationInfo(processInfo.processName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        continue
                    }
                    // An entry is added only for a non-system package whose process reports
                    // IMPORTANCE_FOREGROUND.
                    if (!packageInfo.isSystemPackage() && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        if(!packageInfo.isSystemPackage()) {
                            applicationName = context.packageManager.getApplicationLabel(appInfo).toString()
                            processName = appInfo.processName
                            uId = appInfo.uid
                            icon = appInfo.icon
                            versionName = packageInfo.versionName
                            isSystemApp = packageInfo.isSystemPackage()
                            list.add(AppBoosterModel(applicationName,processName,isSystemApp,uId,icon,versionName))

                        }


                    }
                }

            }
            Log.d("getRunningApps", "getRunningApps: ====${list.size.toString()}")
            return list
        }

        /**
         * Fraction seconds are dropped by the integer division, then the result is split by size.
         * For example, 59,999 ms gives "59s", 125,000 ms gives "2m 5s" and 3,725,000 ms gives "1h
         * 2m 5s".
         */
        fun humanReadableMillis(milliSeconds: Long): String {
            val seconds: Long = (milliSeconds / 1000)
            val sb = StringBuilder()

            if (seconds < 60) {
                sb.append(String.format("%ss", seconds))
            } else if (seconds < 3600) {
                sb.append(String.format("%sm %ss", seconds / 60, seconds % 60))
            } else {
                sb.append(String.format("%sh %sm %ss", seconds / 3600,seconds % 3600 / 60,seconds%60))
            }

            return sb.toString()
        }

        /**
         * A package counts as system when the FLAG_SYSTEM bit is set in its application flags.
         */
        private fun PackageInfo.isSystemPackage(): Boolean {
            return applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
        }

        /**
         * The result is the signed gap from the current time to the saved time, in whole minutes
         * after whole days are removed, and 0 on a ParseException. For example, current 10:30 and
         * saved 12:45 give 135, and the reverse gives -135.
         */
        fun timeDifferenceInMinutes(currentHour:String,currentMinute:String,savedHour:String,savedMinute:String):Int{

            var mints = 0
            try {
                val simpleDateFormat = SimpleDateFormat("HH:mm")
                // DateFormat.parse reads only as much text as the "HH:mm" pattern needs, so the
                // appended " AM" and " PM" are ignored and both times are read on a 24-hour clock.
                val date1: Date = simpleDateFormat.parse("${currentHour}:${currentMinute} AM")
                val date2: Date = simpleDateFormat.parse("${savedHour}:${savedMinute} PM")
                var difference: Long = date2.time - date1.time
                val days = (difference / (1000 * 60 * 60 * 24)).toInt()
                var hours = ((difference - 1000 * 60 * 60 * 24 * days) / (1000 * 60 * 60 * 24)).toInt()
                var min = (difference - 1000 * 60 * 60 * 24 * days - 1000 * 60 * 60 * hours).toInt() / (1000 * 60)
                hours = if (hours < 0) -hours else hours
                Log.e("======= Hours", " :: $hours")
                Log.e("======= min", " :: $min")
               return min

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return mints

        }



        /**
         * For "10:30" the result is ("10", "30"). Any parts after the second colon are dropped,
         * and input without a colon throws IndexOutOfBoundsException.
         */
        fun splitSavedTime(time:String):Pair<String,String>{

            val savedListTime: List<String> = time.split(":")
            return Pair(savedListTime[0],savedListTime[1])
        }

        /**
         * The ranges overlap, so the first branch that matches decides. For example, 2 gives 10
         * and not 24, 4 gives 24, 11 gives 62, and anything from 18 up or below 0 gives 82.
         */
        fun setProgressValue(second:Int):Int{
           return  when(second){
                in 0..2 -> {10}
                in 1..4 -> {24}
                in 4..6 -> {36}
                in 5..8 -> {49}
                in 7..9 -> {57}
                in 8..11 -> {62}
                in 11..15 -> {70}
                in 15..17 -> {76}
               else -> {  82  }
            }
        }

        /**
         * The percentage is mapped to a bar value, and because the ranges overlap the first branch
         * that matches wins. For example, a percent of 4 gives 15 from its exact check, 8 gives
         * 18, 25 gives 35, and any value above 80 gives 95.
         */
        fun setProgressValuePercent(valueLong: Long):Int{
            val number: Number
            val decim = DecimalFormat("##")
            // The value is taken as a percentage of PhoneCoolerFriend.getTotalUsedStorageSize(4).
            // The "##" pattern prints no fraction digits, so percent arrives as a whole number.
            number = decim.format(100*valueLong / PhoneCoolerFriend.getTotalUsedStorageSize(4)).toFloat()
            var value = 0
           val percent = number.toFloat()
            Log.d("setProgressValuePercent", "setProgressValuePercent:${valueLong} ${PhoneCoolerFriend.getTotalUsedStorageSize(4)}")
            Log.d("setProgressValuePercent", "setProgressValuePercent: $percent")

           value = when{
                percent == 0.0f -> {2}
                percent > 0f && percent < 1f -> {4}
                percent == 1f -> {5}
                percent == 2f -> {9}
                percent == 3f -> {12}
                percent == 4f -> {15}
                4f <= percent && percent <= 8 -> {18}
                7f <= percent && percent <= 11 -> {22}
                10f <= percent && percent <= 15 -> {25}
                14f <= percent && percent <= 20 -> {28}
                20f <= percent && percent <= 30 -> {35}
                30f <= percent && percent <= 40 -> {42}
                40f <= percent && percent <= 50 -> {50}
                50f <= percent && percent <= 60 -> {61}
                60f <= percent && percent <= 70 -> {70}
                70f <= percent && percent <= 80 -> {80}
               else -> { 95}
           }
            Log.d("setProgressValuePercent", "-==-=value=  $value")

            return value
        }
        /**
         * These six size fields start as null and stay null until a caller assigns them. Any
         * reader must handle null.
         */
        var mAudioListSize: String? = null

        var mVideoListSize: String? = null

      var mPicturesListSize: String? = null

        var mAudioAllSize: Long? = null

        var mVideoAllSize: Long? = null

        var mPicturesAllSize: Long? = null

        /**
         * Only the AC and USB constants are named here, so any other value, including wireless
         * charging or 0 for unplugged, returns "No".
         */
        fun getPlugTypeString(plugged: Int): String {
            var plugType = "No"
            when (plugged) {
                BatteryManager.BATTERY_PLUGGED_AC -> plugType = "AC"
                BatteryManager.BATTERY_PLUGGED_USB -> plugType = "USB"
            }
            return plugType
        }
        /**
         * Values not listed here, such as BATTERY_HEALTH_COLD or BATTERY_HEALTH_UNKNOWN, keep the
         * default "Unknown".
         */
        fun getHealthString(health: Int): String {
            var healthString = "Unknown"
            when (health) {
                BatteryManager.BATTERY_HEALTH_DEAD -> healthString = "Dead"
                BatteryManager.BATTERY_HEALTH_GOOD -> healthString = "Good"
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> healthString = "Over Heat"
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> healthString =
                    "Over Voltage"
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> healthString =
                    "Failure"
            }
            return healthString
        }

        /**
         * Any status other than the four listed, BATTERY_STATUS_UNKNOWN among them, returns
         * "Unknown".
         */
        fun getStatusString(status: Int): String {
            var statusString = "Unknown"
            when (status) {
                BatteryManager.BATTERY_STATUS_CHARGING -> statusString = "Charging"
                BatteryManager.BATTERY_STATUS_DISCHARGING -> statusString = "Discharging"
                BatteryManager.BATTERY_STATUS_FULL -> statusString = "Full"
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> statusString = "Not Charging"
            }
            return statusString
        }




    }



}
