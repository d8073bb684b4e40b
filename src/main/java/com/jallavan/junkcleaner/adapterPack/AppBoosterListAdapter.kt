/*
 * Shows app rows as a name and an icon, with a placeholder drawable until Glide loads the icon,
 * and passes the tapped row's AppInfoModel to clickCallBack.
 */
package com.jallavan.junkcleaner.adapterPack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.SampleAppBoostItemBinding
import com.jallavan.junkcleaner.modelPack.AppInfoModel

import java.util.ArrayList

class AppBoosterListAdapter(
    private val modelArrayList: ArrayList<AppInfoModel>,
    private val context: Context, private val clickCallBack: (AppInfoModel) -> Unit
) : RecyclerView.Adapter<AppBoosterListAdapter.GridviewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val binding = SampleAppBoostItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return GridviewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        myViewHolder.binding.appName.text = modelArrayList[i].name
        // Glide is given the constructor context rather than the view's, so requests follow
        // whichever context the adapter was built with.
        Glide.with(context).load(modelArrayList[i].icon).placeholder(
            R.drawable.add_new_icon
        ).into(myViewHolder.binding.appIconImg)
        // The listener is set on the whole row at every bind, replacing any listener left on a
        // recycled view, and it reads the model at the position captured then.
        myViewHolder.binding.root.setOnClickListener {
            clickCallBack(modelArrayList[i])
        }
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    inner class GridviewHolder(val binding: SampleAppBoostItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
