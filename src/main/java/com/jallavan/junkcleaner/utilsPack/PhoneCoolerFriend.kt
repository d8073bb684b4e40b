/*
 * Device helpers for the cleaner screens: storage sizes from StatFs, RAM usage from
 * ActivityManager, the usage-stats permission check, killing background processes, a shared
 * progress dialog, and intents for rating, sharing, more apps, privacy and feedback. The byte
 * formatters feed the size helpers. bytesToHumanHome turns total external-storage bytes into a
 * whole number, which getTotalDirectorySize snaps to a capacity label. bytesToHuman produces
 * decimal text that convertToHumanRead and getTotalUsedStorageSize parse back into numbers. All
 * state lives in the companion: the StatFs built once in init, and the single dialog reference
 * shared by showProgressDialog and hideProgressDialog.
 */
package com.jallavan.junkcleaner.utilsPack

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.Log

import com.jallavan.junkcleaner.R

import java.io.File
import java.text.DecimalFormat

import kotlin.math.roundToInt

class PhoneCoolerFriend {
    companion object {


        /**
         * Stays uninitialized until the first showProgressDialog; hideProgressDialog relies on its
         * catch block when it runs before that.
         */
        private lateinit var mProgressDialog: Dialog
        private const val TAG = "PhoneCoolerFriend"
        /**
         * Built once in the init block for the external storage directory and read only by
         * getInternalTotalSpace; getTotalUsedStorageSize builds its own StatFs for the data
         * directory.
         */
        var stat: StatFs

        init {
            val path = Environment.getExternalStorageDirectory().absolutePath
            stat = StatFs(path)
        }

        // Maps the total storage size to a common capacity label
        suspend fun getTotalDirectorySize(unitType: Int): String {
            // bytesToHumanHome returns a whole number in whichever unit it picked, with no unit
            // text. For example, 64,000,000,000 bytes is about 59.6 GiB and becomes "60".
            val convertBytes = bytesToHumanHome(getInternalTotalSpace())
            Log.d(TAG, "getTotalDirectorySize:convertBytes $convertBytes  ")
            // DecimalFormat("#") output has no fraction digits, so toInt reads it directly.
            val round = convertBytes.toInt()
            var rounded: String
            Log.d(TAG, "getTotalDirectorySize:round $round  $")
            // Snaps the value up to the next capacity step, so "60" falls in 33..64 and gives
            // "64". Any value outside 2..512, including "0" for less than 1 KB, gives "2".
            when (round) {
                in 2..4 -> {
                    rounded = "4"
                }
                in 5..8 -> {
                    rounded = "8"
                }
                in 9..16 -> {
                    rounded = "16"
                }
                in 17..32 -> {
                    rounded = "32"
                }
                in 33..64 -> {
                    rounded = "64"
                }
                in 65..128 -> {
                    rounded = "128"
                }
                in 129..256 -> {
                    rounded = "256"
                }
                in 257..512 -> {
                    rounded = "512"
                }
                else -> {
                    rounded = "2"
                }
            }
            Log.d(TAG, "getTotalDirectorySize-----: $rounded")

            // Only unitType 1 appends " GB"; any other value returns the bare number.
            if (unitType == 1) {
                return "$rounded GB"
            }
            return rounded
        }

        /**
         * The argument goes to bytesToHuman as a byte count. For example, 4,026,531,840 bytes
         * gives "3.75 GB", whose whole-number part "3" maps to "4".
         */
        fun convertToHumanRead(bytes: Long, type: Int): String {

            val humanSize = bytesToHuman(bytes, 1)
            val leadingDigits=humanSize.takeWhile { it.isDigit() }

            // Only the number before any decimal point or unit counts, so "3.75 MB" also gives 3.
            // The float round trip leaves that integer unchanged.
            val round = leadingDigits.toInt().toFloat().roundToInt()
            var rounded = "0"
            var units = "GB"

            // A round of 0 or above 32 matches no branch, so rounded stays "0" and units becomes
            // "0", which gives "0 0" for type 1.
            when (round) {
                in 1..2 -> {
                    rounded = "2"
                }
                in 2..4 -> {
                    rounded = "4"
                }
                in 5..8 -> {
                    rounded = "8"
                }
                in 9..16 -> {
                    rounded = "16"
                }
                in 17..32 -> {
                    rounded = "32"
                }

                else -> {
                    units = "0"
                }
            }
            if (type==1) {
                return "$rounded $units"
            }else{
                return "$rounded"
            }

        }

        fun usedRamPer(context: Context): String {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)

            val availableMegs = memoryInfo.availMem / 1048576L
            val percentUsed:Float
            if (Build.VERSION.SDK_INT >= 16) {
                // Both totals are whole mebibytes before the Float division. For example, 4096 MB
                // total and 1024 MB free give 3072 / 4096 * 100 = 75.
                percentUsed = (memoryInfo.totalMem /1048576L - availableMegs) / ((memoryInfo.totalMem / 1048576L).toFloat())*100
            }else{
                // Below API 16 the result is always "0".
                percentUsed=0F
            }

            Log.d("RamPercentage", "${ percentUsed.roundToInt()}")

            return percentUsed.roundToInt().toString()

        }

        fun isUsageAccessGranted(context: Context): Boolean {
            return try {
                val packageManager = context.packageManager
                val applicationInfo =
                    packageManager.getApplicationInfo(context.packageName, 0)
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // At API level 19 and below the check is skipped and the mode counts as allowed,
                // so the method returns true.
                val mode: Int = if (Build.VERSION.SDK_INT > 19) {
                    appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid,
                        applicationInfo.packageName
                    )
                } else {
                    AppOpsManager.MODE_ALLOWED
                }
                // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED
                // all return false.
                mode == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        fun bytesToHuman(size: Long, type: Int): String {
            val kb = 1024
            val mb = kb * 1024L
            val gb = mb * 1024
            val tb = gb * 1024
            val pb = tb * 1024
            val eb = pb * 1024

            var value: String = "0"
            var unitName: String = "0"
            // This range includes mb itself, so exactly 1,048,576 bytes is first formatted as
            // "1024" and then overwritten by the MB branch as "1".
            if (size in kb..mb) value = DecimalFormat("#.##").format(size.toDouble() / kb)

            if (size in mb until gb) {
                value = DecimalFormat("#.##").format(size.toDouble() / mb)
                unitName = "MB"
            } else {
                unitName = "KB"
            }

            if (size in gb until tb) {
                // For example, 5,368,709,120 bytes is 5 * 1024^3 and formats as "5"; "#.##" keeps
                // at most two decimals and drops trailing zeros.
                value = DecimalFormat("#.##").format(size.toDouble() / gb)
                unitName = "GB"
            }

            if (size in tb until pb) {
                value = DecimalFormat("#.##").format(size.toDouble() / tb)
                unitName = "TB"
            }

            if (size in pb until eb) {
                value = DecimalFormat("#.##").format(size.toDouble() / pb)
                unitName = "PB"
            }

            if (size >= eb) {
                value = DecimalFormat("#.##").format(size.toDouble() / eb)
                unitName = "EB"
            }

            if (type == 1) {

                return "$value $unitName"
            }
            // Any type other than 1 returns the number with a trailing space and no unit, which
            // getTotalUsedStorageSize trims before parsing.
            return "$value "
        }


        private fun bytesToHumanHome(size: Long): String {
            val kb = 1024
            val mb = kb * 1024L
            val gb = mb * 1024
            val tb = gb * 1024
            val pb = tb * 1024
            val eb = pb * 1024

            var value: String = "0"


            // Uses the same unit ladder as bytesToHuman, but "#" formats to a whole number under
            // HALF_EVEN rounding, so 1,536 bytes gives "2".
            if (size in kb..mb) value = DecimalFormat("#").format(size.toDouble() / kb)

            if (size in mb until gb) {
                value = DecimalFormat("#").format(size.toDouble() / mb)
            }

            if (size in gb until tb) {
                value = DecimalFormat("#").format(size.toDouble() / gb)
            }

            if (size in tb until pb) {
                value = DecimalFormat("#").format(size.toDouble() / tb)
            }

            if (size in pb until eb) {
                value = DecimalFormat("#").format(size.toDouble() / pb)
            }

            // The formatted value is not kept for this range
            if (size >= eb) {
                DecimalFormat("#").format(size.toDouble() / eb)
            }

            // Sizes below 1 KB, and from 1 EB up, return "0".
            return value
        }

        private fun getInternalTotalSpace(): Long {
            // Total bytes are block count times block size: 15,000,000 blocks of 4,096 bytes give
            // 61,440,000,000.
            val totalBlocks = stat.blockCountLong
            val blockSize = stat.blockSizeLong
            return totalBlocks * blockSize

        }

        /**
         * availableBlocks counts free blocks of the data partition. So type 3 returns free bytes
         * and type 4 returns total minus free.
         */
        fun getTotalUsedStorageSize(type: Int): Long {

            val availableBlocks: Long
            val totalBlocks: Long

            val path: File = Environment.getDataDirectory()
            // A fresh StatFs on each call shadows the companion's stat, so free space reflects the
            // moment of the call.
            val stat: StatFs = StatFs(path.path)
            val blockSize: Long = stat.blockSizeLong

            availableBlocks = stat.availableBlocksLong
            totalBlocks = stat.blockCountLong

            val availableSizeInBytes = availableBlocks * blockSize
            val totalSizeInBytes = totalBlocks * blockSize
            val totalSize=totalSizeInBytes.toString()
            // Type 0 drops the unit, so this text holds the total in whichever unit bytesToHuman
            // picked, for example "59.6 " for 64,000,000,000 bytes.
            val totalSizeText = bytesToHuman(totalSizeInBytes, 0)
            Log.d(TAG, "getTotalUsedStorageSize:=====$totalSize=== $totalSizeText")

            when (type) {
                // totalSizeText is decimal text with a trailing space, so it is trimmed and read as
                // a Float. The * 100 runs before the Long division in type 2, which throws
                // ArithmeticException for a deviceTotalSize of zero.
                1 -> return (totalSizeText.trim().toFloat()/AppCoolerConstants.deviceTotalSize.toFloat()*100).toLong()
                2 -> return (availableSizeInBytes*100/AppCoolerConstants.deviceTotalSize.toLong())
                3 -> return availableSizeInBytes
                4 -> return totalSizeInBytes-availableSizeInBytes
                else -> return (totalSizeText.trim().toFloat()/AppCoolerConstants.deviceTotalSize.toFloat()*100).toLong()
            }

        }


        fun killAllBackgrounds(context: Context) {
            val packageManager = context.packageManager
            val installedPackages = packageManager.getInstalledApplications(0)
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mApplication = context.applicationContext
            val myPackage = mApplication.packageName
            for (appInfo in installedPackages) {
                // flags and FLAG_SYSTEM is either 0 or FLAG_SYSTEM, whose value is 1, so this
                // skips system apps; the app's own package is skipped too.
                if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 1
                    && appInfo.packageName != myPackage
                ) {
                    // Requires the KILL_BACKGROUND_PROCESSES permission. A SecurityException here
                    // is not caught and ends the loop.
                    activityManager.killBackgroundProcesses(appInfo.packageName)
                }
            }
        }


        /**
         * Each call hides the earlier dialog, then replaces the single shared dialog reference.
         * Failures while showing are swallowed.
         */
        fun showProgressDialog(mContext: Context) {
            hideProgressDialog(mContext)
            try {
                mProgressDialog = Dialog(mContext)
                mProgressDialog.setContentView(R.layout.dialog_progress)
                // A transparent ColorDrawable(0) removes the default window background, so only
                // the layout shows. Back can dismiss the dialog, but a touch outside it cannot.
                mProgressDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                mProgressDialog.setCancelable(true)
                mProgressDialog.setCanceledOnTouchOutside(false)
                mProgressDialog.show()
            } catch (e: Exception) {
            }
        }

        fun hideProgressDialog(mContext: Context) {
            try {
                Log.d("mProgressDialog", "hideProgressDialog: =========================")
                // Before the first show the lateinit property is unset, so dismiss throws
                // UninitializedPropertyAccessException, which the empty catch absorbs.
                mProgressDialog.dismiss()
            } catch (e: Exception) {
            }
        }


        fun rateUsApp(context: Context) {
            try {
                val link: String = context.resources.getString(R.string.rate_app)
                // The link comes from a string resource. If no activity handles the VIEW intent,
                // the ActivityNotFoundException is swallowed.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
            }

        }

        fun shareUsApp(context: Context) {
            try {

                val link: String = context.resources.getString(R.string.share_app)

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this application on play store!")
                shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                val sharetype = "Share App using..."
                // createChooser lets the user pick the target each time. Failures here are printed
                // as a stack trace rather than dropped silently.
                context.startActivity(Intent.createChooser(shareIntent, sharetype))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun moreOurApp(context: Context) {
            try {
                val link: String = context.resources.getString(R.string.more_app)
                // Works like rateUsApp with the more_app resource.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
            }

        }

        fun appPrivacyPolicy(context: Context) {
            try {
                val link: String = context.resources.getString(R.string.privacy_policy_link)
                // Opens the privacy_policy_link resource the same way, and a failure is swallowed.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
            }
        }

        fun appFeedbackFun(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "message/rfc822"
                // setPackage limits the intent to that one mail app. If it isn't installed,
                // startActivity throws and nothing happens.
                intent.setPackage("com.google.android.gm")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@example.com"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "All Document Reader")
                context.startActivity(intent)
            } catch (e: Exception) {
            }

        }

    }
}
