/*
 * Fills battery-info rows, built with view binding from sample_battery_info_item, with each
 * GridMainModel's name, description and icon. Rows have no click handling, and getItemCount simply
 * mirrors the size of the list passed in.
 */
package com.jallavan.junkcleaner.adapterPack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.SampleBatteryInfoItemBinding
import com.jallavan.junkcleaner.modelPack.GridMainModel

class BatteryInfoAdapter(
    private val modelArrayList: ArrayList<GridMainModel>,
    private val context: Context
) : RecyclerView.Adapter<BatteryInfoAdapter.GridviewHolder>() {

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without any lookups.
     */
    inner class GridviewHolder(val binding: SampleBatteryInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val binding = SampleBatteryInfoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GridviewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        val model = modelArrayList[i]
        val binding = myViewHolder.binding

        // Inside apply the binding's views are named directly; the image uses one drawable as
        // placeholder, error and fallback, covering a slow, failed or null icon.
        binding.apply {
            itemGridTitle.text = model.name
            itemGridDesc.text = model.desc
            Glide.with(context).load(model.icon).centerCrop()
                .placeholder(R.drawable.ic_baseline_image).error(R.drawable.ic_baseline_image)
                .fallback(R.drawable.ic_baseline_image).into(itemGridImage)
        }

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }
}
