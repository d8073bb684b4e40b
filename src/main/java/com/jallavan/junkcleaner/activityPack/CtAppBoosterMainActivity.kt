/*
 * Shows the device temperature and RAM use, lets the user pick installed apps into a boost grid,
 * then plays a rocket animation and hands off to MainActivity through the interstitial ad helper.
 * Installed apps come from MainViewModel shortly after creation. Tapping the grid's Add tile
 * slides in a picker list. Done copies the picked apps into the grid list and closes the picker.
 * The picker state lives in three fields: each app's status, mSelectedCount and isSelectAllItem.
 * They must change together, because checkAllSelectedTextView compares the count against the list
 * size.
 */
package com.jallavan.junkcleaner.activityPack

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.activityPack.viewModelPack.MainViewModel
import com.jallavan.junkcleaner.adapterPack.AppBoosterInstallAdapter
import com.jallavan.junkcleaner.adapterPack.AppBoosterListAdapter
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.ShowAdaCleaner
import com.jallavan.junkcleaner.databinding.ActivityCtAppBoosterMainBinding
import com.jallavan.junkcleaner.modelPack.AppInfoModel
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CtAppBoosterMainActivity : AppCompatActivity() {

    private lateinit var binding : ActivityCtAppBoosterMainBinding
    private lateinit var mViewModel: MainViewModel
    private lateinit var mAdapter: AppBoosterListAdapter
    private lateinit var mAllAppsAdapter: AppBoosterInstallAdapter
    /**
     * A single placeholder instance serves as the grid's Add tile. It is found with
     * contains/remove and, in the grid callback, by reference.
     */
    private lateinit var mAddAppInfoModel: AppInfoModel
    /**
     * Source for the picker; each entry's status is 1 when selected and 0 when not.
     */
    private var mAllInstalledAppList: ArrayList<AppInfoModel> = ArrayList()
    private var mAppToBoostList: ArrayList<AppInfoModel> = ArrayList()
    /**
     * Number of picker entries marked selected, kept by hand alongside the status flags rather
     * than recounted.
     */
    private var mSelectedCount = 0
    /**
     * True after Select all; Done then takes the whole installed list instead of filtering by
     * status.
     */
    private var isSelectAllItem = false
    private val TAG = "AppBoosterMain"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtAppBoosterMainBinding.inflate(layoutInflater)

        setContentView(binding.root)


        mViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        mAddAppInfoModel = AppInfoModel(
            0, "Add", resources.getDrawable(
                R.drawable.add_new_icon,
                resources.newTheme()
            ), "name", 1
        )
        // Runs on the main thread and waits 200 ms before registering the observer for installed
        // apps.
        CoroutineScope(Dispatchers.Main).launch(){
            delay(200)
            getAppsInstalled()
        }

        clickListenerBooster()
        addAppToBoost()

    }


    private suspend fun getAppsInstalled() {
        mViewModel.getInstalledAppsAndroidX(this).observe(this){
            // Each emission replaces the list reference. Adapters built afterwards get the new
            // list, while an adapter created earlier keeps the old one.
            mAllInstalledAppList = it as ArrayList<AppInfoModel>
        }
    }

    private fun clickListenerBooster() {

        binding.temperatureTx.text = AppCoolerConstants.deviceTemperature.toString()
        binding.progressValueTem.progress = AppCoolerConstants.deviceTemperature

        val usedRamPercent = PhoneCoolerFriend.usedRamPer(this).toInt()
        binding.ramUsedTx.text = usedRamPercent.toString()
        binding.progressValueRam.progress = usedRamPercent

        binding.toolbar.backBtnLink.setOnClickListener {
            onBackPressed()
        }

        binding.toolbar.toolbarTitle.text = resources.getString(R.string.appBooster)

        binding.btnBoost.setOnClickListener {
            // The Add tile takes one slot, so with it present this needs at least one real app:
            // Add plus one app gives size 2 and starts the boost. After Select all the tile is
            // removed, so two apps are needed.
            if (mAppToBoostList.size>1){
                lottieAnimation()
            }else{
                Toast.makeText(this, "Please add apps to boost", Toast.LENGTH_SHORT).show()
            }

        }

        binding.unSelectAllText.setOnClickListener {
            // Clears every flag and the count together so the count and the statuses stay in step.
            mSelectedCount = 0
            for (i in 0..<mAllInstalledAppList.size) {
                mAllInstalledAppList[i].status = 0
            }
            isSelectAllItem = false
            mAllAppsAdapter.notifyDataSetChanged()
            Log.d("tag", ":unSelectAllText    ${mAllInstalledAppList.size} " )
            checkAllSelectedTextView()
        }

        binding.selectAllText.setOnClickListener {
            for (i in 0..<mAllInstalledAppList.size) {
                mAllInstalledAppList[i].status = 1
            }
            isSelectAllItem = true
            // Setting the count to the list size makes checkAllSelectedTextView see every app
            // selected.
            mSelectedCount = mAllInstalledAppList.size
            mAllAppsAdapter.notifyDataSetChanged()
            checkAllSelectedTextView()
        }

        binding.doneBtnText.setOnClickListener {

            if(isSelectAllItem) {
                mAppToBoostList.clear()
                Log.d(TAG, "clickListenerBooster:   121      " + mAppToBoostList.size)
                // This assigns the same list object, not a copy, so from here both fields share
                // their entries.
                mAppToBoostList = mAllInstalledAppList
                if (mAppToBoostList.contains(mAddAppInfoModel))
                {
                    mAppToBoostList.remove(mAddAppInfoModel)
                    Log.d(TAG, "clickListenerBooster: 125        " + mAppToBoostList.size)
                }
                mSelectedCount = mAppToBoostList.size
                Log.d(TAG, "clickListenerBooster: 128    $mSelectedCount     ${mAppToBoostList.size}")
                mAdapter.notifyDataSetChanged()
            } else {
                // Rebuilds the boost list from the status flags, then reinserts the Add tile at
                // index 0 so it stays the first grid cell.
                mAppToBoostList.clear()
                for (i in 0..<mAllInstalledAppList.size) {
                    if (mAllInstalledAppList[i].status == 1) {

                        mAppToBoostList.add(mAllInstalledAppList[i])
                    }
                }
                if (!mAppToBoostList.contains(mAddAppInfoModel))
                {
                    mAppToBoostList.add(0, mAddAppInfoModel)
                    Log.d(TAG, "clickListenerBooster: 140        " + mAppToBoostList.size)
                }
                mAdapter.notifyDataSetChanged()
            }

            // Builds a fresh grid adapter, since the boost field may now point to a different list
            // object than the old adapter holds.
            addAppToBoost()

            val slideAnimation =AnimationUtils.loadAnimation(applicationContext, R.anim.right_to_left)
            binding.appListLayout.startAnimation(slideAnimation)
            binding.appListLayout.visibility = GONE
        }
    }

    private fun lottieAnimation() {
        binding.rocketLottie.visibility = VISIBLE
        // Clearing earlier listeners stops repeated Boost taps from stacking listeners that would
        // each fire on animation end.
        binding.rocketLottie.removeAllAnimatorListeners()
        binding.rocketLottie.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

                binding.rocketLottie.setBackgroundColor(ContextCompat.getColor(this@CtAppBoosterMainActivity, R.color.appListBackColor))
            }

            override fun onAnimationEnd(animation: Animator) {
                val intent = Intent(this@CtAppBoosterMainActivity, MainActivity::class.java)
                // Passes the interstitial ad loaded elsewhere and the MainActivity intent to the
                // ad helper, which handles the navigation.
                ShowAdaCleaner.simpleAdsCleanerAdmobActivityAndFinish(
                    this@CtAppBoosterMainActivity,LoadAdsCleaner.admobInterstitialAd,intent)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * Called at startup and after each Done to rebind the grid to the current boost list.
     */
    private fun addAppToBoost() {

        // Keep the "Add" tile at the front unless every app was selected
        if (!isSelectAllItem)
        {
            if (!mAppToBoostList.contains(mAddAppInfoModel))
            {
                mAppToBoostList.add(0, mAddAppInfoModel)
                Log.d(TAG, "addAppToBoost:     182")
            }
        }


        // The lambda runs when the adapter reports a tap, which opens the picker.
        mAdapter = AppBoosterListAdapter(mAppToBoostList, this) {
            // When every installed app is already in the boost list (the Add tile not counted),
            // the picker is not opened.
            if (mAppToBoostList.count { it !== mAddAppInfoModel } == mAllInstalledAppList.size){
               Log.d(TAG, "addAppToBoost: Nothing more")
            }else{
                val slideAnimation =AnimationUtils.loadAnimation(applicationContext, R.anim.move_animation)
                binding.appListLayout.startAnimation(slideAnimation)
                binding.appListLayout.visibility = VISIBLE
                showInstallAppList()
            }
        }

        binding.appBoostRecycler.let {
            // The grid shows five tiles per row.
            val gridLayoutManager = GridLayoutManager(this, 5)
            it.layoutManager = gridLayoutManager
            it.adapter = mAdapter
        }
    }

    private fun showInstallAppList() {
        // Dismisses any progress dialog shown through the helper before the picker list appears.
        PhoneCoolerFriend.hideProgressDialog(this)




        // A true click marks the row selected and false unmarks it. Each adjusts mSelectedCount by
        // one so the Select all/Unselect all toggle stays accurate.
        mAllAppsAdapter = AppBoosterInstallAdapter(mAllInstalledAppList, this) { _, position, click ->
             if (click){
                 mAllInstalledAppList[position].status = 1
                 mAllAppsAdapter.notifyDataSetChanged()
                 mSelectedCount += 1
                 Log.d("TAG", "showInstallAppList:    if 108")
                 checkAllSelectedTextView()
             } else {
                        // Any deselection leaves select-all mode, so Done falls back to filtering
                        // by status.
                        isSelectAllItem = false
                        mSelectedCount -= 1
                         Log.d("TAG", "showInstallAppList:    else   184 ")
                           // This runs before the status reset; that is harmless because the
                           // toggle reads only the count and the list size.
                           checkAllSelectedTextView()
                         mAllInstalledAppList[position].status = 0
                         mAllAppsAdapter.notifyDataSetChanged()

             }
        }

        binding.allAppRecycler.let {
            it.setHasFixedSize(true)
            val linear = LinearLayoutManager(this)
            it.layoutManager = linear
            it.adapter = mAllAppsAdapter
        }
    }


    /**
     * Shows exactly one of the two toggle labels. For example, with 10 apps and a count of 10,
     * Unselect all is shown; after one deselect the count is 9 and Select all returns.
     */
    private fun checkAllSelectedTextView() {
        if (isSelectAllItem) {
            binding.unSelectAllText.visibility = VISIBLE
            binding.selectAllText.visibility = GONE
        } else {
            val allAppsSelected = mAllInstalledAppList.size == mSelectedCount
            if (allAppsSelected) {
                binding.unSelectAllText.visibility = VISIBLE
                binding.selectAllText.visibility = GONE
            } else {
                binding.selectAllText.visibility = VISIBLE
                binding.unSelectAllText.visibility = GONE
            }
        }
    }

    override fun onBackPressed() {
        // Back first slides the picker away if it is open, and leaves the screen only when it is
        // already hidden.
        if (binding.appListLayout.visibility == VISIBLE) {
            val slideAnimation =AnimationUtils.loadAnimation(applicationContext, R.anim.right_to_left)
            binding.appListLayout.startAnimation(slideAnimation)
            binding.appListLayout.visibility = GONE
        }else
            super.onBackPressed()
    }

}
