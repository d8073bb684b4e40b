/*
 * Shows a storage summary screen: a ring chart of how much of the data partition is used, and for
 * each file kind a count, a size and a progress bar, with each row opening a list screen. Nothing
 * loads until onResume finds storage access granted; otherwise it asks once through
 * requestPermission. Once access is granted, getFilesDetailsAll starts the ViewModel observers
 * after 500 ms, and optimizeFreeSpace draws and animates the ring. A background coroutine started
 * in onCreate fills mTotalMemory, which the ring's end listener later writes to its label. Each
 * row click fills the shared mIntentToNext with its list and a kind code and passes it to
 * showNextScreenAds.
 */
package com.jallavan.junkcleaner.activityPack

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.ShowAdaCleaner
import com.jallavan.junkcleaner.databinding.ActivityCtDeviceStorageBinding
import com.jallavan.junkcleaner.dialogPack.PermissionDialogueBox
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.DeviceFilesViewModel
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend
import com.jallavan.junkcleaner.utilsPack.ToolsBatteryFriends

import java.text.DecimalFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CtDeviceStorageActivity : AppCompatActivity() {
    /**
     * Set by the coroutine in onCreate to the total directory size minus availableStorage, with
     * both parsed as floats.
     */
    private var mUsedMemory = 0f
    /**
     * Built once in onCreate and reused by every file-kind row. Each click rewrites both of its
     * extras, so the extras of the last row clicked are the ones sent.
     */
    private lateinit var mIntentToNext: Intent
    /**
     * Human-readable available storage written by the coroutine. It must parse as a float for the
     * subtraction that follows it.
     */
    private var availableStorage: String = "0"
    /**
     * Limits onResume to asking at most once per activity instance. It is not saved in any bundle,
     * so a recreated activity asks again.
     */
    private var mPermissionAsked = false
    /**
     * This text is displayed if the background scan has not assigned a value by the time the arc
     * animation ends; the scan puts its value on the label when it finishes.
     */
    var mTotalMemory = "0.0F"

    lateinit var binding: ActivityCtDeviceStorageBinding

    /**
     * Created in fetchDeviceFile. ViewModelProvider returns the same instance for this activity on
     * later calls.
     */
    private lateinit var mMainViewModel: DeviceFilesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtDeviceStorageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These labels stay hidden until the fill animation's end listener in optimizeFreeSpace
        // makes them visible, so no partial values show.
        binding.idTotal.setVisibility(View.INVISIBLE)
        binding.idTotalUsed.setVisibility(View.INVISIBLE)
        binding.availableTx.setVisibility(View.INVISIBLE)

        mIntentToNext = Intent(this@CtDeviceStorageActivity, CtDeviceStorageDetailsActivity::class.java)

        // Runs the size scans off the main thread. Only the label update goes back through
        // runOnUiThread, since views may be touched only on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            mTotalMemory = PhoneCoolerFriend.getTotalDirectorySize(1)
            runOnUiThread { binding.totalSpace.text = mTotalMemory }
            // Precision 0 is also used in getFreeStorageSize, where the result is likewise parsed
            // with toFloat.
            availableStorage =
                PhoneCoolerFriend.bytesToHuman(PhoneCoolerFriend.getTotalUsedStorageSize(3), 0)
            mUsedMemory = PhoneCoolerFriend.getTotalDirectorySize(0)
                .toFloat() - availableStorage.toFloat()
        }

        binding.toolbar.toolbarTitle.text = resources.getString(R.string.deviceSto)
        binding.toolbar.backBtnLink.setOnClickListener({
            onBackPressed()
        })


    }

    /**
     * Subscribes one observer per file kind plus one for installed apps. Each observer takes the
     * count from the list, but the size and bar come from running totals kept in
     * AppCoolerConstants. They therefore show whatever those fields hold when the list is
     * delivered. Each permitted resume calls this again and adds fresh observers.
     */
    private fun fetchDeviceFile() {
        mMainViewModel = ViewModelProvider(this)[DeviceFilesViewModel::class.java]

        mMainViewModel.fetchDeviceAllImage(contentResolver).observe(this, Observer { imageList ->
            binding.totalFilesPicture.text = imageList.size.toString()
            // An empty list writes zero values and adds no click listener here.
            if (imageList.isNotEmpty()) {

                binding.sizeFilesPicture.text = PhoneCoolerFriend.bytesToHuman(
                    AppCoolerConstants.totalImageSize, 1)
                binding.progressValuePicture.progress = ToolsBatteryFriends.setProgressValuePercent(
                    AppCoolerConstants.totalImageSize)

                binding.pictureLt.setOnClickListener({
                    // The cast needs the delivered list to be a java.util.ArrayList at runtime;
                    // any other List type throws ClassCastException on click. Kind code 4 is used
                    // for images, 2 for video, 3 for documents, 1 for audio and 6 for archives.
                    mIntentToNext.putStringArrayListExtra("fileItemListName",
                        imageList as java.util.ArrayList<String>)
                    mIntentToNext.putExtra("fileItemClick", 4)
                    showNextScreenAds(mIntentToNext)
                })
            } else {
                binding.sizeFilesPicture.text = "0 KB"
                binding.progressValuePicture.progress = 0
            }

        })

        mMainViewModel.fetchDeviceVideoFiles(contentResolver).observe(this, Observer { videoList ->
            binding.totalFilesTx.text = videoList.size.toString()
            if (videoList.isNotEmpty()) {

                binding.sizeFilesTx.text = PhoneCoolerFriend.bytesToHuman(
                    AppCoolerConstants.totalVideoSize, 1)
                binding.progressValue.progress = ToolsBatteryFriends.setProgressValuePercent(
                    AppCoolerConstants.totalVideoSize)

                binding.videoLt.setOnClickListener({
                    mIntentToNext.putStringArrayListExtra("fileItemListName",
                        videoList as java.util.ArrayList<String>)
                    mIntentToNext.putExtra("fileItemClick", 2)
                    showNextScreenAds(mIntentToNext)
                })
            } else {
                binding.sizeFilesTx.text = "0 KB"
                binding.progressValue.progress = 0
            }

        })

        mMainViewModel.getPdfList(contentResolver).observe(this, Observer { docList ->
            binding.totalFilesDocument.text = docList.size.toString()
            if (docList.isNotEmpty()) {

                binding.progressValueDocument.progress = ToolsBatteryFriends.setProgressValuePercent(AppCoolerConstants.totalDocumentsSize)
                binding.sizeFilesDocument.text = PhoneCoolerFriend.bytesToHuman(
                    AppCoolerConstants.totalDocumentsSize, 1)

                binding.documentLt.setOnClickListener({
                    mIntentToNext.putStringArrayListExtra("fileItemListName",
                        docList as java.util.ArrayList<String>)
                    mIntentToNext.putExtra("fileItemClick", 3)
                    showNextScreenAds(mIntentToNext)

                })
            } else {
                binding.sizeFilesDocument.text = "0 KB"
                binding.progressValueDocument.progress = 0
            }

        })

        mMainViewModel.getAudio(contentResolver).observe(this, Observer { musicList ->
            binding.totalFilesAudio.text = musicList.size.toString()
            if (musicList.isNotEmpty()) {

                binding.sizeFilesAudio.text = PhoneCoolerFriend.bytesToHuman(
                    AppCoolerConstants.totalAudioSize, 1)
                binding.progressValueAudio.progress = ToolsBatteryFriends.setProgressValuePercent(
                    AppCoolerConstants.totalAudioSize)

                binding.musicLt.setOnClickListener({
                    mIntentToNext.putStringArrayListExtra("fileItemListName",
                        musicList as java.util.ArrayList<String>)
                    mIntentToNext.putExtra("fileItemClick", 1)
                    showNextScreenAds(mIntentToNext)
                })
            } else {
                binding.sizeFilesAudio.text = "0 KB"
                binding.progressValueAudio.progress = 0
            }

        })

        mMainViewModel.getZipList(contentResolver).observe(this, Observer { zipRarList ->
            binding.totalFilesOthers.text = zipRarList.size.toString()
            if (zipRarList.isNotEmpty()) {
                binding.progressValueOther.progress = ToolsBatteryFriends.setProgressValuePercent(
                    AppCoolerConstants.totalZipSize)
                binding.sizeFilesOthers.text = PhoneCoolerFriend.bytesToHuman(
                    AppCoolerConstants.totalZipSize, 1)

                binding.otherLt.setOnClickListener({
                    mIntentToNext.putStringArrayListExtra("fileItemListName",
                        zipRarList as java.util.ArrayList<String>)
                    mIntentToNext.putExtra("fileItemClick", 6)
                    showNextScreenAds(mIntentToNext)
                })
            } else {
                binding.sizeFilesOthers.text = "0 KB"
                binding.progressValueOther.progress = 0
            }

        })

        // Apps have no empty branch and no measured size. The size is mPerAppSizeConst times the
        // app count, so 20 apps show twenty times that constant and 0 apps show bytesToHuman of 0.
        mMainViewModel.getApps(this@CtDeviceStorageActivity)
            .observe(this@CtDeviceStorageActivity, Observer {
                binding.totalFilesApk.text = it.size.toString()
                binding.sizeFilesApk.text = PhoneCoolerFriend.bytesToHuman(
                    AppCoolerConstants.mPerAppSizeConst * it.size, 1)
                binding.progressValueApk.progress = ToolsBatteryFriends.setProgressValuePercent(
                    AppCoolerConstants.mPerAppSizeConst * it.size)

                // Uses its own intent rather than mIntentToNext, passing fromUnUsedIntent as
                // false.
                binding.apkLt.setOnClickListener({
                    val intent = Intent(this@CtDeviceStorageActivity,
                        CtUnUsedAppListActivity::class.java)
                    intent.putExtra("fromUnUsedIntent", false)
                    showNextScreenAds(intent)
                })

            })
    }

    /**
     * The no-argument Handler binds to the calling thread's looper. Both callers run on the main
     * thread, so fetchDeviceFile, whose LiveData.observe calls must be made on the main thread,
     * runs there 500 ms later.
     */
    private fun getFilesDetailsAll() {
        val handler = Handler()
        handler.postDelayed({
            fetchDeviceFile()
        }, 500)


    }

    /**
     * Rebuilds the ring on every call. deleteAll drops the series from an earlier call, so a
     * second resume does not stack rings.
     */
    private fun optimizeFreeSpace() {
        Log.d(TAG, "optimizeFreeSpace: ============start==getFreeStorageSize()==")
        binding.dynamicArcTotalSpace.deleteAll()
        val max = 100f
        // Free space as a share of deviceTotalSize, taken from 100, is the percent used. For
        // example, 16 available out of a deviceTotalSize of 64 gives 100 - 25 = 75. Float division
        // means a zero deviceTotalSize yields Infinity or NaN rather than throwing.
        val usedPercent = max - (getFreeStorageSize() / AppCoolerConstants.deviceTotalSize
            .toFloat() * max)
        val usedMemStr = PhoneCoolerFriend.bytesToHuman(
            PhoneCoolerFriend.getTotalUsedStorageSize(4),
            0)
        // This string is put on the label only when the fill animation ends.
        val availableMemStr = PhoneCoolerFriend.bytesToHuman(
            PhoneCoolerFriend.getTotalUsedStorageSize(3),
            1)

        // Grey track series that starts empty.
        val seriesItem1 = SeriesItem.Builder(Color.argb(255, 218, 218, 218))
            .setRange(0f, max, 0f)
            .setInterpolator(AccelerateInterpolator())
            .build()

        // Starts at its full value but hidden, through setInitialVisibility(false), until a show
        // event reveals it.
        val seriesItem = SeriesItem.Builder(Color.parseColor("#F6EEFF"))
            .setRange(0f, max, max)
            .setInitialVisibility(false)
            .setLineWidth(52f)
            .build()

        val seriesItem3 = SeriesItem.Builder(Color.parseColor("#F6EEFF"))
            .setRange(0f, max, 0f)
            .setLineWidth(52f)
            .build()

        // The purple series starts at 0 and is the one animated to usedPercent.
        val seriesItem2 = SeriesItem.Builder(Color.parseColor("#651CB9"))
            .setRange(0f, max, 0f)
            .setLineWidth(52f)
            .setShadowColor(ContextCompat.getColor(this, R.color.appSilverDarkColor))
            .setShadowSize(10f)
            .build()

        // Only an index returned by addSeries can target an event; secondSerisIndex is the one the
        // fill event uses.
        val firstIndex = binding.dynamicArcTotalSpace.addSeries(seriesItem1)
        val secondIndex = binding.dynamicArcTotalSpace.addSeries(seriesItem)
        val secondSerisIndex = binding.dynamicArcTotalSpace.addSeries(seriesItem2)
        // Posted 100 ms later on the main looper, so the end log line below is written before
        // either event is added.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.dynamicArcTotalSpace.addEvent(
                DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                    .setDelay(1000)
                    .setDuration(1000)
                    .setListener(object : DecoEvent.ExecuteEventListener {
                        // Clearing the label at start keeps an old figure from showing while the
                        // ring animates.
                        override fun onEventStart(decoEvent: DecoEvent) {
                            binding.availableSpace.text = ""
                        }

                        override fun onEventEnd(decoEvent: DecoEvent) {}
                    })
                    .build()
            )

            // This animates the used-percent series to usedPercent. Its 1000 ms delay matches the
            // show event, so the fill starts as the ring appears.
            binding.dynamicArcTotalSpace.addEvent(DecoEvent.Builder(usedPercent)
                .setIndex(secondSerisIndex)
                .setDelay(1000)
                .setListener(object : DecoEvent.ExecuteEventListener {
                    override fun onEventStart(decoEvent: DecoEvent) {
                        binding.availableSpace.text = ""
                    }

                    // Fills every label only when the animation finishes. With usedPercent 74.56,
                    // DecimalFormat("#.#") gives "74.6%"; with 75.0 it drops the fraction and
                    // gives "75%".
                    override fun onEventEnd(decoEvent: DecoEvent) {
                        binding.availableSpace.text = availableMemStr
                        binding.totalSpaceUsed.text = DecimalFormat("#.#").format(usedPercent) + "%"
                        binding.totalSpace.text = mTotalMemory
                        binding.idTotal.setVisibility(View.VISIBLE)
                        binding.idTotalUsed.setVisibility(View.VISIBLE)
                        binding.availableTx.setVisibility(View.VISIBLE)

                        Log.d(
                            TAG,
                            "optimizeFreeSpace: ============complete===="
                        )
                    }
                })
                .build())

        }, 100)
        Log.d(TAG, "optimizeFreeSpace: ============end====")

    }

    /**
     * Measures the data partition through StatFs, not external storage. The total size and both
     * strings feed only the log line.
     */
    private fun getFreeStorageSize(): Float {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSizeLong
        val availableBlock = statFs.availableBlocksLong
        val totalBlock = statFs.blockCountLong
        // Multiplied as Long values. For example, 2,097,152 available blocks of 4096 bytes give
        // 8,589,934,592 bytes, which the return turns into 8.0.
        val availableMemory = (availableBlock * blockSize)
        val availableMemStr = PhoneCoolerFriend.bytesToHuman(availableMemory, 0)
        val totalMemory = (totalBlock * blockSize)
        val totalMemStr = PhoneCoolerFriend.bytesToHuman(totalMemory, 0)

        // The log expression parses totalMemStr with toFloat, so a string that is not a plain
        // number throws here, before the return.
        Log.d(TAG,
            "getFreeStorageSize: ----------" +
                    (totalMemStr.toFloat() / AppCoolerConstants.deviceTotalSize
                        .toFloat()) * 100 +
                    "------" +
                    totalMemStr +
                    "--" +
                    availableMemStr)

        // The available space in GiB, the unit of deviceTotalSize.
        return availableMemory / (1024f * 1024f * 1024f)
    }

    companion object {
        private const val TAG = "DeviceStorage"
        /**
         * Sent with both settings intents and with the runtime permission request;
         * onActivityResult acts only on this code.
         */
        private const val PERMISSION_REQUEST_CODE = 125
    }

    override fun onResume() {
        super.onResume()
        // This re-checks on every resume, including the return from the settings screen or
        // permission dialog, so a grant made there is picked up here. It asks only once, so a
        // denial is not answered by asking again.
        if (!checkPermission()) {
            if (!mPermissionAsked) {
                mPermissionAsked = true
                requestPermission()
            }
        } else {
            getFilesDetailsAll()
            optimizeFreeSpace()
        }
    }

    //    Check Permission Capability
    private fun checkPermission(): Boolean {
        // On Android 11 (API 30) and up, only all-files access counts and the legacy read and
        // write permissions are not checked. Below that, both runtime permissions must be granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val result = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
            val result1 = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
            result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Pass a intent to the next Screen
     */
    private fun showNextScreenAds(intent: Intent) {

        // Does not start the intent itself. It forwards the activity, the interstitial held in
        // LoadAdsCleaner and the intent to ShowAdaCleaner.
        ShowAdaCleaner.simpleAdsCleanerAdmobActivity(
            this@CtDeviceStorageActivity,
            LoadAdsCleaner.admobInterstitialAd,
            intent)
    }

    //  Request Permission Capability
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                PermissionDialogueBox(this) {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory("android.intent.category.DEFAULT")
                    // The package: URI targets this app's own settings page rather than the list
                    // of all apps.
                    intent.data = Uri.parse(
                        String.format(
                            "package:%s",
                            applicationContext.packageName
                        )
                    )
                    startActivityForResult(intent, PERMISSION_REQUEST_CODE)
                }.show()
            } catch (e: java.lang.Exception) {
                // If building or showing the dialog throws, this opens the general all-files
                // access list instead, where the user has to find the app.
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, PERMISSION_REQUEST_CODE)
            }
        } else {
            //below android 11
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE
                ), PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Only the all-files settings path arrives here, since the runtime dialog's result is not read
     * in this method and onResume's check picks up that grant. onActivityResult runs before
     * onResume, so after a grant both may start loading; deleteAll in optimizeFreeSpace keeps the
     * ring from being drawn twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code or result only logs; the permission is still re-checked in
        // onResume.
        if (requestCode == PERMISSION_REQUEST_CODE && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // perform action when allow permission success
                    Log.d(TAG, "onActivityResult: -----------472--------")
                    getFilesDetailsAll()
                    optimizeFreeSpace()
                } else {
                    Log.d(TAG, "onActivityResult: -----------476--------")
                    // Shown when the settings screen returned OK but all-files access is still
                    // off.
                    Toast.makeText(this,
                        "Allow permission for storage access!",
                        Toast.LENGTH_SHORT).show()
                }
            }

        }else{
            Log.d(TAG, "onActivityResult: -----------484--------")
        }
    }

}
