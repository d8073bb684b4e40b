/*
 * Shows a two-column menu grid of five entries and handles a tap by its position. onCreateView
 * inflates the binding and calls setItemListMenu, which fills the list, builds a MenuListAdapter
 * whose lambda forwards taps to onButtonClickListener, and attaches it to the grid. Only the
 * white-list entry goes through ShowAdaCleaner. Settings opens directly, and feedback, share and
 * upgrade call PhoneCoolerFriend helpers with the fragment's context.
 */
package com.jallavan.junkcleaner.fragmentPack

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.activityPack.CtWhiteListFolderActivity
import com.jallavan.junkcleaner.activityPack.SettingCleanerActivity
import com.jallavan.junkcleaner.adapterPack.MenuListAdapter
import com.jallavan.junkcleaner.adsPack.LoadAdsCleaner
import com.jallavan.junkcleaner.adsPack.ShowAdaCleaner
import com.jallavan.junkcleaner.databinding.FragmentMenuCleanerBinding
import com.jallavan.junkcleaner.modelPack.GridMainModel
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend

class MenuCleanerFragment : Fragment() {

    private lateinit var binding : FragmentMenuCleanerBinding
    /**
     * Set in onAttach, then used for the grid's layout manager and cast to Activity in
     * showNextScreenAds.
     */
    private lateinit var mContext : Context

    private lateinit var mListAdapter: MenuListAdapter
    private var mItemList = ArrayList<GridMainModel>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentMenuCleanerBinding.inflate(layoutInflater, container, false)

        setItemListMenu()
        return binding.root
    }


    private fun setItemListMenu(){
        // The last argument is the position that onButtonClickListener switches on. Reordering or
        // adding items means updating both places. A view made again for this fragment starts from
        // an empty list.
        mItemList.clear()
        mItemList.add(GridMainModel(resources.getString(R.string.whiteList), resources.getString(R.string.empty), R.drawable.white_list_icon, 0))
        mItemList.add(GridMainModel(resources.getString(R.string.setting), resources.getString(R.string.empty), R.drawable.settings_icon, 1))
        mItemList.add(GridMainModel(resources.getString(R.string.feedBack), resources.getString(R.string.empty), R.drawable.icon_feedback, 2))
        mItemList.add(GridMainModel(resources.getString(R.string.shareApp), resources.getString(R.string.empty), R.drawable.icon_share, 3))
        mItemList.add(GridMainModel(resources.getString(R.string.upgradeApp), resources.getString(R.string.empty), R.drawable.system_update, 4))


        // Unlike the home grid, the adapter is created after the list is filled, and it is created
        // again each time the view is rebuilt.
        mListAdapter = MenuListAdapter(mItemList, requireActivity(), { onButtonClickListener(it) })

        binding.apply {
            gridRecycler.setHasFixedSize(true)
            gridRecycler.layoutManager = GridLayoutManager(mContext, 2)
            gridRecycler.adapter = mListAdapter
        }
    }

    /**
     * Positions 0 to 4 come from setItemListMenu, and any other value is ignored. For example, the
     * share entry was added with 3, so tapping it calls shareUsApp.
     */
    private fun onButtonClickListener(position: Int) {
        when (position) {
            0 -> {
                showNextScreenAds(Intent(requireActivity(), CtWhiteListFolderActivity::class.java))
            }
            1 -> {
                startActivity(Intent(requireActivity(), SettingCleanerActivity::class.java))
            }
            2 -> {
                PhoneCoolerFriend.appFeedbackFun(requireContext())
            }
            3 -> {
                PhoneCoolerFriend.shareUsApp(requireContext())
            }
            4 -> {
                PhoneCoolerFriend.rateUsApp(requireContext())
            }
        }
    }


    /**
     * mContext must be an Activity or the cast throws. The interstitial is whatever LoadAdsCleaner
     * holds at the moment of the tap.
     */
    private fun showNextScreenAds(intent: Intent) {
        ShowAdaCleaner.simpleAdsCleanerAdmobActivity(mContext as Activity, LoadAdsCleaner.admobInterstitialAd, intent)
    }



    companion object {
        private const val TAG = "MenuCleanerFrag"
    }
}
