/*
 * Lists plain strings, one per row. Tapping anywhere on a row passes that row's position to
 * clickCallBack.
 */
package com.jallavan.junkcleaner.adapterPack

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jallavan.junkcleaner.databinding.SampleWhiteListItemBinding

import java.util.ArrayList

import kotlin.Unit

class WhiteListAdapter(
    private val modelArrayList: ArrayList<String >,
    private val clickCallBack: (Int) -> Unit
) :
    RecyclerView.Adapter<WhiteListAdapter.GridviewHolder>() {

    inner class GridviewHolder(val binding: SampleWhiteListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val binding: SampleWhiteListItemBinding = SampleWhiteListItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return GridviewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        // name is already a String, so the toString on the next line returns it unchanged.
        var name = modelArrayList.get(i)
        myViewHolder.binding.titleItem.text = name.toString()

        // The listener sits on the whole row, not a single view. It reports the position captured
        // at bind time, so a caller that edits the list must notify the adapter before positions
        // match again.
        myViewHolder.binding.root.setOnClickListener {
            clickCallBack.invoke(i)
        }





    }



    override fun getItemCount(): Int {
        return modelArrayList.size
    }
}
