/*
 * Renders app-usage entries from the appusage library. Each row shows the app name, a progress bar
 * that ToolsBatteryFriends derives from mCount, the total usage time as readable text, the last
 * launch time, and the icon for the package name. The adapter holds the list it was given, reports
 * its size as the item count, and has no click handling.
 */
package com.jallavan.junkcleaner.adapterPack

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bot.box.appusage.model.AppData
import bot.box.appusage.utils.UsageUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.SampleItemAppUsageBinding
import com.jallavan.junkcleaner.utilsPack.ToolsBatteryFriends

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AppLUsageListAdapter(
    private val modelArrayList: ArrayList<AppData>
) : RecyclerView.Adapter<AppLUsageListAdapter.GridviewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val binding = SampleItemAppUsageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridviewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        val appData = modelArrayList[i]
        val binding = myViewHolder.binding
        binding.titleItem.text = appData.mName
        // mUsageTime is in milliseconds, and UsageUtils turns it into the display text used after
        // "Used:".
        val totalUsageTime = UsageUtils.humanReadableMillis(appData.mUsageTime)
        // The bar's value is computed from mCount, not from mUsageTime.
        binding.progressValue.progress = ToolsBatteryFriends.setProgressValue(appData.mCount)
        binding.totalUsageTime.text = "Used: $totalUsageTime "
        // mEventTime is read as epoch milliseconds. "hh:mm:a" gives 12-hour time plus a marker, so
        // 14:05 renders as "02:05:PM" in English locales. The "%s" wrapper passes the text through
        // unchanged.
        binding.lastUsedTime.text = String.format(
            Locale.getDefault(),
            "%s",
            "Last Launch " + SimpleDateFormat(
                "hh:mm:a",
                Locale.getDefault()
            ).format(Date(appData.mEventTime))
        )
        // Loads the package's icon through UsageUtils, with R.mipmap.ic_launcher passed as the
        // fallback resource, and cross-fades it into place. Glide uses the item view's context
        // rather than a stored one.
        Glide.with(
            myViewHolder.itemView.context
        ).load(
            UsageUtils.parsePackageIcon(
                appData.mPackageName,
                R.mipmap.ic_launcher
            )
        ).transition(
            DrawableTransitionOptions().crossFade()
        ).into(binding.iconImage)
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    inner class GridviewHolder(val binding: SampleItemAppUsageBinding) : RecyclerView.ViewHolder(binding.root)
}
