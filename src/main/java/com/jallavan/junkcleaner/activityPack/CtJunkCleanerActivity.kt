/*
 * Scans device storage for candidate junk files through MainViewModel, lists them with their sizes
 * and deletes exactly the listed files when asked. onCreate wires the clean button and the
 * end-of-animation handler, then starts the scan. scanJunkFiles observes the view model's LiveData
 * and passes each result to showJunkFiles, which drops ".apk" files (unless allowed) and files in
 * white-listed folders, then rebuilds mJunkFiles and fileListView together. cleanJunkFiles walks
 * mJunkFiles and plays junkCleanerLottie. When that animation ends, junkCleanerTimeStatic is set
 * and CtCleanedViewActivity opens through ShowAdaCleaner, which may show an interstitial first and
 * then finishes this activity.
 */
package com.jallavan.junkcleaner.activityPack

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.activityPack.viewModelPack.MainViewModel
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.ShowAdaCleaner
import com.jallavan.junkcleaner.databinding.ActivityCtJunkCleanerBinding
import com.jallavan.junkcleaner.dialogPack.DeleteJunkFileDialogueBox
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend
import com.jallavan.junkcleaner.utilsPack.PreferenceManagerClass
import java.io.File

class CtJunkCleanerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCtJunkCleanerBinding
    private lateinit var mViewModel: MainViewModel
    private lateinit var mPreferenceManagerClass: PreferenceManagerClass

    /**
     * The files shown in fileListView; exactly these are deleted by a clean.
     */
    private val mJunkFiles = ArrayList<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtJunkCleanerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPreferenceManagerClass = PreferenceManagerClass(this)
        // ViewModelProvider(this) scopes the view model to this activity, so it survives a
        // configuration change instead of being rebuilt per onCreate.
        mViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        binding.toolbar.toolbarTitle.text = resources.getString(R.string.junk_cleaner)
        binding.toolbar.backBtnLink.setOnClickListener {
            onBackPressed()
        }

        // With the oneClick preference on, the confirmation is skipped; both paths end in the same
        // cleanJunkFiles call.
        binding.btnJunkCleaner.setOnClickListener {
            if (mPreferenceManagerClass.getBoolean(AppCoolerConstants.oneClick, false)) {
                cleanJunkFiles()
            } else {
                DeleteJunkFileDialogueBox(this) { cleanJunkFiles() }.show()
            }
        }

        // cleanJunkFiles starts this animation, so its end marks a finished clean.
        binding.junkCleanerLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                AppCoolerConstants.junkCleanerTimeStatic = true
                val intent = Intent(this@CtJunkCleanerActivity, CtCleanedViewActivity::class.java)
                // The booster and cooler screens pass 0 and 3 under the same key, per the tests.
                intent.putExtra(AppCoolerConstants.intentTag, 1)
                ShowAdaCleaner.simpleAdsCleanerAdmobActivityAndFinish(
                    this@CtJunkCleanerActivity,
                    LoadAdsCleaner.admobInterstitialAd,
                    intent
                )
            }
        })

        // The scan starts only after every listener is in place.
        scanJunkFiles()
    }

    private fun scanJunkFiles() {
        binding.nothingFoundTx.visibility = View.VISIBLE
        binding.lottieAnimationLoading.visibility = View.VISIBLE
        binding.scanProgress.visibility = View.VISIBLE

        // The scan runs off the main thread and publishes only when it finds files; until then
        // "nothing found" stays shown under the scanning animation.
        mViewModel.getAllOtherFileFromDevice().observe(this) {
            // The loaders hide on the first result; each later result rebuilds the list from
            // scratch.
            binding.lottieAnimationLoading.visibility = View.GONE
            binding.scanProgress.visibility = View.GONE
            showJunkFiles(it)
        }
    }

    /**
     * White-list entries are folder paths relative to external storage (as the folder picker
     * saves them, e.g. "Download/Keep"); files under them are left out, and so are ".apk" files
     * unless the "apk" setting is on.
     */
    private fun showJunkFiles(files: List<File>) {
        val withApk = mPreferenceManagerClass.getBoolean(AppCoolerConstants.apk, false)
        val storageRoot = Environment.getExternalStorageDirectory()
        // Example: with root /storage/emulated/0, the entry "Download/Keep" becomes
        // "/storage/emulated/0/Download/Keep/". The trailing separator keeps
        // "Download/Keeper/a.txt" from matching.
        val whiteFolders = CtWhiteListFolderActivity.getWhiteList(mPreferenceManagerClass)
            .map { File(storageRoot, it).absolutePath + File.separator }

        // Clearing both first keeps mJunkFiles and the visible rows in step when the LiveData
        // publishes again.
        mJunkFiles.clear()
        binding.fileListView.removeAllViews()
        var totalSize = 0L
        for (file in files) {
            // The suffix test is case-sensitive, so a name ending in ".APK" stays in the list.
            if (!withApk && file.name.endsWith(".apk")) continue
            if (whiteFolders.any { file.absolutePath.startsWith(it) }) continue
            mJunkFiles.add(file)
            // File.length() returns 0 for a file that is gone, so such a file adds nothing to the
            // total.
            totalSize += file.length()
            binding.fileListView.addView(TextView(this).apply {
                text = "${file.name}   ${PhoneCoolerFriend.bytesToHuman(file.length(), 1)}"
            })
        }

        binding.statusTextView.text =
            "${mJunkFiles.size} files   ${PhoneCoolerFriend.bytesToHuman(totalSize, 1)}"
        binding.nothingFoundTx.visibility = if (mJunkFiles.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun cleanJunkFiles() {
        val deleteEmptyFolder = mPreferenceManagerClass.getBoolean(AppCoolerConstants.empty, false)
        val storageRoot = Environment.getExternalStorageDirectory()
        // A false return from delete() leaves that file in place and the loop goes on.
        for (file in mJunkFiles) {
            file.delete()
            val parent = file.parentFile
            // delete() removes a folder only when it is empty; the storage root itself is kept.
            if (deleteEmptyFolder && parent != null && parent != storageRoot) parent.delete()
        }
        // The list is not rebuilt after deleting; the screen moves on when the animation ends.
        binding.junkCleanerLottie.visibility = View.VISIBLE
        binding.junkCleanerLottie.playAnimation()
    }
}
