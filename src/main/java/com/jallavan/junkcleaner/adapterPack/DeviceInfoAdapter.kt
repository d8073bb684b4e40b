/*
 * Displays device-info rows from GridMainModel items, binding each name, description and icon into
 * sample_device_info_item through view binding. Rows are display-only with no click handling, and
 * getItemCount is just the size of the list passed in.
 */
package com.jallavan.junkcleaner.adapterPack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.databinding.SampleDeviceInfoItemBinding
import com.jallavan.junkcleaner.modelPack.GridMainModel

class DeviceInfoAdapter(
    private val modelArrayList: ArrayList<GridMainModel>,
    private val mContext: Context
) : RecyclerView.Adapter<DeviceInfoAdapter.GridViewHolder>() {
    inner class GridViewHolder(val binding: SampleDeviceInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
      val binding = SampleDeviceInfoItemBinding.inflate(
          LayoutInflater.from(parent.context), parent, false)
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val model: GridMainModel = modelArrayList[position]

        holder.binding.itemGridTitle.text = model.name
        holder.binding.itemGridDesc.text = model.desc

        // Unlike the battery and app lists, no placeholder, error or fallback drawable is set, so
        // a null or failed icon shows no image.
        Glide.with(mContext).load(model.icon).into(holder.binding.itemGridImage)


    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }
}
