/*
 * Shows the home screen's two-column grid of four tool tiles and sends each tap to the matching
 * screen. onCreateView builds the binding and an adapter over the shared item list, and starts a
 * background coroutine that stores the total directory size in AppCoolerConstants. Each onResume
 * rebuilds the list and attaches the adapter; the cooler tile's subtitle carries the current
 * AppCoolerConstants.deviceTemperature. A tap reaches mainClickListenerToNavigate, which either
 * opens the cleaned-result screen directly or passes the tool's intent to ShowAdaCleaner.
 */
package com.jallavan.junkcleaner.fragmentPack

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.activityPack.CtAppBoosterMainActivity
import com.jallavan.junkcleaner.activityPack.CtBatterySaverActivity
import com.jallavan.junkcleaner.activityPack.CtCleanedViewActivity
import com.jallavan.junkcleaner.activityPack.CtPhoneBoosterActivity
import com.jallavan.junkcleaner.activityPack.PhoneCoolingActivity
import com.jallavan.junkcleaner.adapterPack.GridCleanerAdapter
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.ShowAdaCleaner
import com.jallavan.junkcleaner.databinding.FragmentHomeCleanerBinding
import com.jallavan.junkcleaner.interfacePack.GridMainCallBack
import com.jallavan.junkcleaner.modelPack.GridMainModel
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeCleanerFragment : Fragment() {

    private lateinit var binding : FragmentHomeCleanerBinding
    /**
     * Set in onAttach. showNextScreenAds casts it to Activity, and that cast throws
     * ClassCastException if the host context is not an Activity.
     */
    private lateinit var mContext : Context
    private lateinit var mAdapter : GridCleanerAdapter

    private var mFirstLookTemp : String? = null
    /**
     * The adapter holds this same list object, so setItemList refills it in place rather than
     * replacing it.
     */
    private val mItemList = ArrayList<GridMainModel>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeCleanerBinding.inflate(layoutInflater, container, false)
        // The adapter is created while mItemList is still empty. onResume fills the list through
        // setItemList, and only then attaches the adapter to the grid.
        mAdapter = GridCleanerAdapter(mItemList, requireContext(), object : GridMainCallBack {
            override fun onItemClick(pos: Int) {
                mainClickListenerToNavigate(pos)
                Log.d(TAG, "onItemClick: click on Position ====${pos}")
            }
        })

        // Runs on the IO dispatcher so the size call stays off the main thread. The result goes
        // only into AppCoolerConstants.deviceTotalSize, and this fragment gets no callback.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            AppCoolerConstants.deviceTotalSize = PhoneCoolerFriend.getTotalDirectorySize(0)
        }
        return binding.root
    }





    /**
     * The positions match the fourth GridMainModel argument in setItemList, and any other value
     * does nothing. For 0 and 3 a true flag skips the ad path and passes the position as
     * intentTag. For example, tapping the cooler tile while deviceTemperatureTimeStatic is true
     * opens CtCleanedViewActivity with intentTag 3.
     */
    private fun mainClickListenerToNavigate(pos: Int) {
        when (pos) {
            0 -> {
                if (AppCoolerConstants.phoneBoosterTimeStatic){
                    startActivity(Intent(requireContext(), CtCleanedViewActivity::class.java).putExtra("intentTag", 0))
                }
                else{
                    showNextScreenAds(Intent(requireContext(), CtPhoneBoosterActivity::class.java))
                }
            }

            1 -> {
                showNextScreenAds(Intent(requireContext(), CtAppBoosterMainActivity::class.java))
            }

            2 -> {
                showNextScreenAds(Intent(requireContext(), CtBatterySaverActivity::class.java))
            }

            3 -> {
                if (AppCoolerConstants.deviceTemperatureTimeStatic){
                    startActivity(Intent(requireContext(), CtCleanedViewActivity::class.java).putExtra("intentTag", 3))
                }
                else{
                    showNextScreenAds(Intent(requireContext(), PhoneCoolingActivity::class.java))
                }
            }
        }
    }



    /**
     * Passes the target intent to ShowAdaCleaner together with whatever interstitial
     * LoadAdsCleaner currently holds, which may still be unloaded.
     */
    private fun showNextScreenAds(intent: Intent) {
        ShowAdaCleaner.simpleAdsCleanerAdmobActivity(mContext as Activity, LoadAdsCleaner.admobInterstitialAd, intent)
    }


    private fun setItemList(){
        // Clearing first keeps the list at exactly four tiles. Without it, every resume would
        // append another four.
        mItemList.clear()
        mItemList.add(GridMainModel(resources.getString(R.string.phone_booster), resources.getString(R.string.speedUp), R.drawable.icon_boost, 0))
        mItemList.add(GridMainModel(resources.getString(R.string.appBooster), resources.getString(R.string.tool5), R.drawable.app_booster, 1))
        mItemList.add(GridMainModel(resources.getString(R.string.battery_saver), resources.getString(R.string.saveBattery), R.drawable.icon_battery_charge, 2))
        // The temperature is read on each resume. A stored value of 36 gives a subtitle of the
        // phone_temperature text followed by "36 °C".
        mItemList.add(GridMainModel(resources.getString(R.string.phone_cooler), resources.getString(R.string.phone_temperature) + " " + AppCoolerConstants.deviceTemperature + " °C", R.drawable.icon_cooler, 3))


            // Assigning the adapter again on each resume makes the grid bind afresh from the
            // refilled list.
            binding.apply {
                gridRecycler.setHasFixedSize(true)
                gridRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
                gridRecycler.adapter = mAdapter
            }
    }

    override fun onResume() {
        super.onResume()
        setItemList()
    }





    companion object{
        private const val TAG = "HomeCleanerFrag"
    }
}
