/*
 * Shows each AppBoosterModel as a row with its app name and the icon of the installed package it
 * names. The icon comes from the PackageManager and is handed to Glide, which draws it into the
 * row's ImageView without disk caching. The adapter keeps a reference to the caller's list, so
 * getItemCount reads the current size on every call.
 */
package com.jallavan.junkcleaner.adapterPack

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.modelPack.AppBoosterModel

import java.util.ArrayList

class RunningAppListAdapter(
    private val modelArrayList: ArrayList<AppBoosterModel>,
    private val context: Context
) :
    RecyclerView.Adapter<RunningAppListAdapter.GridviewHolder>() {

    /**
     * Looks up the icon and title views once when a row is inflated, so rebinding a recycled row
     * does not search the view tree again.
     */
    inner class GridviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconImage: ImageView = itemView.findViewById<ImageView>(R.id.iconImage)
        var itemName: TextView = itemView.findViewById<TextView>(R.id.titleItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        return GridviewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sample_running_app_item, parent, false)
        )
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        val model = modelArrayList[i]
        // Reads the same element as model above, so the name and the icon always come from one
        // entry.
        myViewHolder.itemName.text = modelArrayList.get(i).appName


        val packageName = model.packageName
        // A null packageName, or an app uninstalled since the list was made, skips the icon, so
        // drawable stays null and Glide gets a null model.
        val applicationInfo: ApplicationInfo? = try {
            if (packageName != null) context.packageManager.getApplicationInfo(packageName, 0) else null
        } catch (e: PackageManager.NameNotFoundException) { null }
        // The icon is only looked up when an ApplicationInfo was found, so a null packageName
        // never reaches getApplicationIcon.
        val drawable = applicationInfo?.let { context.packageManager.getApplicationIcon(it) }


        // With DiskCacheStrategy.NONE, Glide neither writes this icon to its disk cache nor reads
        // it from there.
        Glide.with(context)
            .load(drawable)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(myViewHolder.iconImage)



    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }
}
