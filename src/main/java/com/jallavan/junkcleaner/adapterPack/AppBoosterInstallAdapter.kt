/*
 * Binds installed-app rows with a name, an icon and a checkbox driven by each model's status.
 * Checkbox taps go to clickCallBack with the row's model, its position and the new checked state.
 * The adapter never changes a model's status itself, so the caller has to update it for later
 * binds and taps to read the right state.
 */
package com.jallavan.junkcleaner.adapterPack

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.databinding.SampleInstallAppItemBoostBinding
import com.jallavan.junkcleaner.modelPack.AppInfoModel

import java.util.ArrayList

class AppBoosterInstallAdapter(
    private val modelArrayList: ArrayList<AppInfoModel>,
    private val context: Context, private val clickCallBack: (AppInfoModel, Int, Boolean) -> Unit
) : RecyclerView.Adapter<AppBoosterInstallAdapter.GridviewHolder>() {

    /**
     * A single flag shared by all rows; it holds the state of whichever row was bound or tapped
     * last, not the state of any particular item.
     */
    var statusIsOne = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val binding = SampleInstallAppItemBoostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return GridviewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        myViewHolder.binding.titleItem.text = modelArrayList[i].name
        Glide.with(context)
            .load(modelArrayList[i].icon)
            .into(myViewHolder.binding.iconImage)
        if (modelArrayList[i].status == 1) {
            myViewHolder.binding.checkBtn.isChecked = true
            statusIsOne = true
        } else {
            myViewHolder.binding.checkBtn.isChecked = false
            statusIsOne = false
        }
        // The toggle is decided from status, not from the checkbox: status 1 unchecks the box and
        // sends false, and any other value checks it and sends true. The position i is the one
        // captured at bind time.
        myViewHolder.binding.checkBtn.setOnClickListener {
            if (modelArrayList[i].status == 1) {
                myViewHolder.binding.checkBtn.isChecked = false
                statusIsOne = false
                clickCallBack(modelArrayList[i], i, statusIsOne)
            } else {
                myViewHolder.binding.checkBtn.isChecked = true
                statusIsOne = true
                clickCallBack(modelArrayList[i], i, statusIsOne)
            }
        }
    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    inner class GridviewHolder(val binding: SampleInstallAppItemBoostBinding) : RecyclerView.ViewHolder(binding.root)
}
