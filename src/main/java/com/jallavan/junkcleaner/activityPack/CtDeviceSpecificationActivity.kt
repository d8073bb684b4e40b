/*
 * Shows a screen of device facts: a toolbar, an Android version label and icon, and a three-column
 * grid of nine labelled cards. onCreate inflates the view binding, then setDataForRecyclerView
 * gathers build fields, the connection type from getNetworkType, a storage value from
 * AppCoolerConstants and RAM figures from ActivityManager into mItemList, and hands that list to
 * DeviceInfoAdapter. After that, getImageFromSDKLevel maps the running API level to a drawable and
 * a version string for the header. The binding must be set before either step, since both write
 * into its views.
 */
package com.jallavan.junkcleaner.activityPack

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adapterPack.DeviceInfoAdapter
import com.jallavan.junkcleaner.databinding.ActivityCtDeviceSpecificationBinding
import com.jallavan.junkcleaner.modelPack.GridMainModel
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend

/**
 * Deprecation warnings are suppressed for the whole class because getNetworkType uses
 * activeNetworkInfo on the pre-M path.
 */
@Suppress("DEPRECATION")
class CtDeviceSpecificationActivity : AppCompatActivity() {

    companion object{
        /**
         * Log tag shared by the version lookup, the network check and the RAM log line.
         */
        private const val TAG = "DeviceSpecific"
    }

    /**
     * Assigned in setDataForRecyclerView; reading it before that call throws, because it is
     * lateinit.
     */
    private lateinit var mAdapter: DeviceInfoAdapter
    /**
     * Backing list for the grid, filled in card order and handed to the adapter only once it holds
     * all nine entries.
     */
    private var mItemList: ArrayList<GridMainModel> = ArrayList()
    private lateinit var binding: ActivityCtDeviceSpecificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtDeviceSpecificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fills the list and attaches the adapter and layout manager in one pass, before the
        // toolbar is set up.
        setDataForRecyclerView()

        binding.toolbar.toolbarTitle.text = resources.getString(R.string.deviceSpec1)
        binding.toolbar.backBtnLink.setOnClickListener {
            onBackPressed()
        }


        // Any exception from the lookup or from setting the image is swallowed, so the header
        // keeps whatever text and icon the layout already shows.
        try {
            val mResource = getImageFromSDKLevel()
            // second is the version text, so for example SDK 27 gives "Version 8.1".
            binding.androidVersion.text = "Version ${mResource.second}"
            binding.mainAndroidIcon.setImageResource(mResource.first)
        }catch (_:Exception){}

    }


    /**
     * Returns the pair (drawable id, version text) for Build.VERSION.SDK_INT. Several levels share
     * an icon: 26 and 27 both use android_8, 24 and 25 both use android_7, and 31 and 32 both use
     * android_12 with the text "12". Every branch assigns both variables.
     */
    private fun getImageFromSDKLevel():Pair<Int,String>{
        var mResource = R.drawable.android_12
        var androidVersion = "12"
        when(Build.VERSION.SDK_INT) {
            28 -> {
                Log.d(TAG, "getImageFromSDKLevel:28   ")
                mResource = R.drawable.android_9
                androidVersion = "9"
            }
            27->{
                Log.d(TAG, "getImageFromSDKLevel:27   ")
                mResource = R.drawable.android_8
                androidVersion = "8.1"
            }
            26->{
                Log.d(TAG, "getImageFromSDKLevel:26   ")
                mResource = R.drawable.android_8
                androidVersion = "8"
            }
            25->{
                Log.d(TAG, "getImageFromSDKLevel:25   ")
                mResource = R.drawable.android_7
                androidVersion = "7.1"
            }
            24->{
                Log.d(TAG, "getImageFromSDKLevel:24   ")
                mResource = R.drawable.android_7
                androidVersion = "7"
            }
            23->{
                Log.d(TAG, "getImageFromSDKLevel:23   ")
                mResource = R.drawable.android_6
                androidVersion = "6"
            }
            29->{
                Log.d(TAG, "getImageFromSDKLevel:29   ")
                mResource = R.drawable.android_10
                androidVersion = "10"
            }
            30->{
                Log.d(TAG, "getImageFromSDKLevel:30   ")
                mResource = R.drawable.android_11
                androidVersion = "11"
            }
            31->{
                Log.d(TAG, "getImageFromSDKLevel:31   ")
                mResource = R.drawable.android_12
                androidVersion = "12"
            }
            32->{
                Log.d(TAG, "getImageFromSDKLevel:32   ")
                mResource = R.drawable.android_12
                androidVersion = "12"
            }
            33->{
                Log.d(TAG, "getImageFromSDKLevel:33   ")
                mResource = R.drawable.android_13
                androidVersion = "13"
            }
            // Newer releases take the latest icon and the release name the device reports.
            else -> {
                // Reached by any level not listed above, so levels below 23 also end here, with
                // the android_13 icon and the device's own release string.
                mResource = R.drawable.android_13
                androidVersion = Build.VERSION.RELEASE
            }
        }

        return Pair(mResource,androidVersion)
    }


    /**
     * Labels the active connection. From API 23 it reads the active network's capabilities and
     * checks cellular, then Wi-Fi, then Ethernet, and the first match wins, so a network reporting
     * both cellular and Wi-Fi shows "Mobile". Null capabilities or any other transport returns
     * "No". Below API 23 it only tells connected ("Connected") from not connected
     * ("NoConnection").
     */
    private fun getNetworkType(context: Context):String{
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkType = "No"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.d(TAG, "isNetworkAvailable: TRANSPORT_CELLULAR")
                    networkType = "Mobile"
                    return networkType
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.d(TAG, "isNetworkAvailable: TRANSPORT_WIFI")
                    networkType = "Wifi"
                    return networkType
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)){
                    Log.d(TAG, "isNetworkAvailable: TRANSPORT_ETHERNET")
                    networkType = "Ethernet"
                    return networkType
                }
                return networkType
            }
            return networkType
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                Log.d(TAG, "isNetworkAvailable: isConnected")
                networkType = "Connected"
                return networkType
            }
            networkType = "NoConnection"
            return networkType
        }
    }



    private fun setDataForRecyclerView() {

        // Post-incremented for each card, so positions run from 0 to 8 in insertion order.
        var recyclerViewValuePosition = 0

        val deviceName = Build.MANUFACTURER + " " + Build.MODEL

        mItemList.add(GridMainModel("Device Name",deviceName,R.drawable.smartphone_icon,recyclerViewValuePosition++))
        mItemList.add(GridMainModel("Host", Build.HOST,R.drawable.android_host,recyclerViewValuePosition++))
        mItemList.add(GridMainModel("Api Level", Build.VERSION.SDK_INT.toString(),R.drawable.api_icon,recyclerViewValuePosition++))
        mItemList.add(GridMainModel("Build ID", Build.ID,R.drawable.barcode_icon,recyclerViewValuePosition++))
        mItemList.add(GridMainModel("Hardware", " ${Build.HARDWARE}",R.drawable.hardware_icon,recyclerViewValuePosition++))

        val availableStatus = getNetworkType(this)

        mItemList.add(GridMainModel("Connectivity", availableStatus,R.drawable.internet_icon,recyclerViewValuePosition++))
        // Takes a value held in AppCoolerConstants; this screen does not compute the storage size
        // itself.
        mItemList.add(GridMainModel("Storage", AppCoolerConstants.deviceTotalSize,R.drawable.storage_icon_m,recyclerViewValuePosition++))

        // get ram detail

        val activityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)
        // 1073741824 is 2^30, so this is available memory in GiB; it only goes to the log and is
        // not shown on a card.
        val availableGigs = mi.availMem.toDouble()/1073741824
        val availableBytes = mi.availMem
        val totalBytes = mi.totalMem

        Log.d(TAG, "setDataForRecyclerView: $availableBytes $availableGigs")

        val availableRam = PhoneCoolerFriend.bytesToHuman(availableBytes, 1)

        mItemList.add(GridMainModel("Available RAM", availableRam,R.drawable.available_icon_ram,recyclerViewValuePosition++))
        mItemList.add(GridMainModel("Total RAM", PhoneCoolerFriend.convertToHumanRead(totalBytes, 1),R.drawable.full_ram_icon,recyclerViewValuePosition++))

        // recycler view work

        mAdapter = DeviceInfoAdapter(mItemList, this)
        binding.allAppsRecycler.setHasFixedSize(true)
        // Three columns, so the nine cards fill three rows.
        binding.allAppsRecycler.layoutManager = GridLayoutManager(this,3)
        binding.allAppsRecycler.adapter = mAdapter
    }
}
