/*
 * Shows a two-column grid of five tool entries and opens a screen when one is tapped. The adapter
 * reports the tapped position through GridMainCallBack to mainClickListenerToNavigate, which
 * builds an Intent for the matching activity. Most launches go through showNextScreenAds, which
 * hands the intent and LoadAdsCleaner.admobInterstitialAd to ShowAdaCleaner. The junk cleaner
 * entry starts CtCleanedViewActivity directly when AppCoolerConstants.junkCleanerTimeStatic is
 * true. The order of calls matters: onAttach stores the context, and onCreateView inflates the
 * binding before setItemList configures the grid.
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
import com.jallavan.junkcleaner.activityPack.CtBatteryInformationActivity
import com.jallavan.junkcleaner.activityPack.CtCleanedViewActivity
import com.jallavan.junkcleaner.activityPack.CtDeviceSpecificationActivity
import com.jallavan.junkcleaner.activityPack.CtDeviceStorageActivity
import com.jallavan.junkcleaner.activityPack.CtJunkCleanerActivity
import com.jallavan.junkcleaner.activityPack.CtUnUsedAppListActivity
import com.jallavan.junkcleaner.adapterPack.GridCleanerAdapter
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.ShowAdaCleaner
import com.jallavan.junkcleaner.databinding.FragmentToolCleanerBinding
import com.jallavan.junkcleaner.interfacePack.GridMainCallBack
import com.jallavan.junkcleaner.modelPack.GridMainModel
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants

class ToolCleanerFragment : Fragment() {
    /**
     * Set in onCreateView. setItemList reads gridRecycler from it, so setItemList must not run
     * before inflate.
     */
    private lateinit var binding: FragmentToolCleanerBinding

    /**
     * Assigned in onAttach. showNextScreenAds casts it to Activity, so the host this fragment is
     * attached to has to be an Activity.
     */
    private lateinit var mContext: Context
    /**
     * Created in onCreateView from mItemList and a click callback. It is attached to gridRecycler
     * only at the end of setItemList.
     */
    private lateinit var mAdapter : GridCleanerAdapter

    /**
     * Filled by setItemList; the order of entries decides which grid position leads to which
     * screen.
     */
    private val mItemList = arrayListOf<GridMainModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentToolCleanerBinding.inflate(layoutInflater,container,false)
        // The adapter is built before the list is filled. Items are added in setItemList before
        // the adapter is set on the grid.
        mAdapter = GridCleanerAdapter(mItemList,requireContext(),object : GridMainCallBack{
            // Navigation runs before the log line. The position is the one the adapter reports,
            // which is matched against the cases in mainClickListenerToNavigate.
            override fun onItemClick(pos: Int) {
                mainClickListenerToNavigate(pos)
                Log.d(TAG, "onItemClick: click on Position ====$pos")
            }
        })
        setItemList()
        return binding.root
    }

    private fun mainClickListenerToNavigate(pos: Int) {
        // Cases 0–4 match the order of entries added in setItemList. Any other position does
        // nothing.
        when (pos) {
            0 -> {
                showNextScreenAds(
                    Intent(
                        requireContext(),
                        CtDeviceSpecificationActivity::class.java
                    )
                )
            }
            1 -> {
                showNextScreenAds(
                    Intent(
                        requireContext(),
                        CtDeviceStorageActivity::class.java
                    )
                )
            }
            2 -> {
                val intent = Intent(requireContext(), CtUnUsedAppListActivity::class.java)
                // A boolean extra set to true for the unused-apps screen to read. No other entry
                // passes it.
                intent.putExtra("fromUnUsedIntent", true)
                showNextScreenAds(intent)
            }
            3 -> {
                showNextScreenAds(
                    Intent(
                        requireContext(),
                        CtBatteryInformationActivity::class.java
                    )
                )
            }
            4 -> {
                // With the flag true, a tap on position 4 opens CtCleanedViewActivity with
                // intentTag 1 and does not go through the ad helper. With the flag false, it opens
                // CtJunkCleanerActivity through showNextScreenAds.
                if (AppCoolerConstants.junkCleanerTimeStatic) {
                    val intent = Intent(requireContext(), CtCleanedViewActivity::class.java)
                    intent.putExtra("intentTag", 1);
                    startActivity(intent)
                } else {
                    showNextScreenAds(
                        Intent(requireContext(), CtJunkCleanerActivity::class.java)
                    )
                }

            }

        }

    }

    private fun setItemList() {

        // A view made again for this fragment starts from an empty list.
        mItemList.clear()
        // Each entry holds a title string, a description string, a drawable id, and a pos value
        // equal to its index in the list.
        mItemList.add(
            GridMainModel(resources.getString(R.string.deviceSpec), resources.getString(R.string.tool1),
                R.drawable.specification, 0)
        )
        mItemList.add(
            GridMainModel(resources.getString(R.string.deviceSto), resources.getString(R.string.tool2),
                R.drawable.device_storage_icon, 1)
        )
        mItemList.add(
            GridMainModel(resources.getString(R.string.unusedApps), resources.getString(R.string.tool3),
                R.drawable.icon_un_used, 2)
        )
        mItemList.add(
            GridMainModel(resources.getString(R.string.batteryInfo), resources.getString(R.string.batteryHealth),
                R.drawable.battery_carging_icon, 3)
        )
        mItemList.add(
            GridMainModel(resources.getString(R.string.junk_cleaner), resources.getString(R.string.freeUpStorage),
                R.drawable.icon_junk_cleaner,4)
        )

        // The grid is configured only after all five entries are in mItemList.
        binding.gridRecycler.apply {

            // This tells RecyclerView that adapter content changes do not change its own size, so
            // it can skip some layout passes.
            setHasFixedSize(true)
            // The span count is 2, so the five entries lay out as three rows: positions 0 and 1,
            // then 2 and 3, then 4 alone.
            layoutManager = GridLayoutManager(requireContext(),2)
            adapter = mAdapter
        }

    }
    /**
     * Every launch except the direct CtCleanedViewActivity start comes here. It passes the host
     * activity, the current interstitial from LoadAdsCleaner, and the intent to ShowAdaCleaner.
     */
    private fun showNextScreenAds( intent: Intent) {
        ShowAdaCleaner.simpleAdsCleanerAdmobActivity(mContext as Activity, LoadAdsCleaner.admobInterstitialAd, intent)
    }

    companion object {
        /**
         * The log tag used by the onItemClick debug output.
         */
        private const val TAG = "ToolCleanerFrag"
    }
}
