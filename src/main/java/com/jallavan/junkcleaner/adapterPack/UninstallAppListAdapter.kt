/*
 * Shows each AppInfoModel as a row with its name, its icon and an uninstall button, and passes the
 * tapped row's position to clickCallBack. A search filter can swap in a new list through
 * filterSearchList, which redraws every row.
 */
package com.jallavan.junkcleaner.adapterPack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.SampleUninstallAppItemBinding
import com.jallavan.junkcleaner.modelPack.AppInfoModel

import java.util.ArrayList

import kotlin.Unit

class UninstallAppListAdapter(
    var modelArrayList: ArrayList<AppInfoModel>,
    private val context: Context,
    private val clickCallBack: (Int) -> Unit
) :
    RecyclerView.Adapter<UninstallAppListAdapter.GridviewHolder>() {

    inner class GridviewHolder(val binding: SampleUninstallAppItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val binding: SampleUninstallAppItemBinding = SampleUninstallAppItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return GridviewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        val model = modelArrayList[i]
        myViewHolder.binding.titleItem.text = modelArrayList.get(i).name

        // While loading, the placeholder is shown. On a failed load the error image is used, and
        // when model.icon is null the fallback image is used; all three are the same drawable.
        Glide.with(context)
            .load(model.icon)
            .centerCrop()
            .placeholder(R.drawable.ic_baseline_image)
            .error(R.drawable.ic_baseline_image)
            .fallback(R.drawable.ic_baseline_image)
            .into(myViewHolder.binding.iconImage)

        // The index is taken when the row is bound and points into whatever modelArrayList held
        // then, so a caller must look it up in the current list, not in the unfiltered one.
        myViewHolder.binding.btnUninstall.setOnClickListener {
            clickCallBack(i)
        }


    }


    /**
     * Keeps the caller's list by reference, not a copy, and notifyDataSetChanged rebinds all rows
     * so that every button gets an index from the new list.
     */
    fun filterSearchList(list: ArrayList<AppInfoModel>) {

        modelArrayList = list
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }
}
