/*
 * Shows a list of apps as rows inflated from app_itemlist, each with a name and a Glide-loaded
 * icon, and hands the tapped row's AppInfoModel to the UninstallAppCallBack. RecyclerView asks
 * getItemCount for the size, builds rows in onCreateViewHolder and fills them in onBindViewHolder.
 * The adapter keeps a reference to the caller's list and reads it on each bind, so the owner must
 * notify the adapter after changing that list.
 */
package com.jallavan.junkcleaner.adapterPack

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.interfacePack.UninstallAppCallBack
import com.jallavan.junkcleaner.modelPack.AppInfoModel

class AppListAdapter(
    private val modelArrayList: ArrayList<AppInfoModel>,
    private val context: Context,
    private val callBack: UninstallAppCallBack
) : RecyclerView.Adapter<AppListAdapter.GridviewHolder>() {
    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row skips
     * findViewById; lockImageView is nullable because findViewById gives null when the id is
     * absent from the layout.
     */
    inner class GridviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemGridViewImg: ImageView = itemView.findViewById(R.id.appIcon)
        var lockImageView: ImageView? = itemView.findViewById(R.id.lockImageView)
        var itemName: TextView = itemView.findViewById(R.id.appItemsName)
        var appItemsPackageName: TextView = itemView.findViewById(R.id.appItemsPackageName)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.app_itemlist, parent, false)
        return GridviewHolder(v)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        val model = modelArrayList[i]
        myViewHolder.itemName.text = modelArrayList[i].name
        // Glide shows the placeholder while loading, the error drawable if the load fails, and the
        // fallback drawable when icon is null.
        Glide.with(context).load(modelArrayList[i].icon).centerCrop()
            .placeholder(R.drawable.ic_baseline_image).error(R.drawable.ic_baseline_image)
            .fallback(R.drawable.ic_baseline_image).into(myViewHolder.itemGridViewImg)

        // The listener is set again on every bind, so a recycled row reports the item it was last
        // bound to.
        myViewHolder.itemView.setOnClickListener {
            callBack.onClickToUninstall(modelArrayList[i])

        }


    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }


}
