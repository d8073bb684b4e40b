/*
 * Shows menu entries, each a title and icon from GridMainModel bound through sample_menu_item, and
 * calls clickCallBack with the model's pos when a row is tapped. Because the callback is a lambda,
 * each caller decides what every pos opens.
 */
package com.jallavan.junkcleaner.adapterPack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.databinding.SampleMenuItemBinding
import com.jallavan.junkcleaner.modelPack.GridMainModel

class MenuListAdapter(
    private val modelArrayList: ArrayList<GridMainModel>,
    private val context: Context,
    private val clickCallBack: ((position: Int) -> Unit)
) : RecyclerView.Adapter<MenuListAdapter.GridviewHolder>() {

    inner class GridviewHolder(val binding: SampleMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val binding = SampleMenuItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GridviewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        val model = modelArrayList[i]
        val binding = myViewHolder.binding

        binding.apply {
            itemGridTitle.text = model.name
            Glide.with(context).load(model.icon).into(itemGridImage)
            // The whole row is clickable, and the listener is set again on each bind so a recycled
            // row reports the pos of the model it now shows.
            root.setOnClickListener {
                clickCallBack(model.pos)
            }
        }

    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }
}
