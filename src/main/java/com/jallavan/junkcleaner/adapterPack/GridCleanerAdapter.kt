/*
 * Builds the main grid of tool tiles from GridMainModel items, each showing a title, description
 * and icon from sample_main_grid_item. A tap sends the model's pos value to
 * GridMainCallBack.onItemClick. The receiver gets pos, not the adapter position, so reordering or
 * filtering the list does not change which action a tile triggers.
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
import com.jallavan.junkcleaner.interfacePack.GridMainCallBack
import com.jallavan.junkcleaner.modelPack.GridMainModel

class GridCleanerAdapter(
    private val modelArrayList: ArrayList<GridMainModel>,
    private val mContext: Context,
    private val callBack: GridMainCallBack

) : RecyclerView.Adapter<GridCleanerAdapter.GridViewHolder>() {
    /**
     * Caches the three views found in the inflated tile, so rebinding a recycled tile skips
     * findViewById.
     */
    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView = itemView.findViewById(R.id.itemGridTitle)
        var itemGridDesc: TextView = itemView.findViewById(R.id.itemGridDesc)
        var imageView: ImageView = itemView.findViewById(R.id.itemGridImage)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.sample_main_grid_item, parent, false)
        return GridViewHolder(v)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val model = modelArrayList[position]


        holder.itemTitle.text = model.name
        holder.itemGridDesc.text = model.desc

        Glide.with(mContext).load(model.icon).into(holder.imageView)
        // The listener reads pos from the model it was bound with, so two models that share a pos
        // trigger the same action.
        holder.itemView.setOnClickListener {

            callBack.onItemClick(model.pos)

        }


    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }
}
