/*
 * Lists files given as path strings, showing each file's name and one icon chosen for the whole
 * list by fileType. A tap on a row's delete button reports the File and its position through
 * clickCallBack, so the caller decides what deleting means. The adapter builds File objects only
 * when binding.
 */
package com.jallavan.junkcleaner.adapterPack

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.SampleFileListItemBinding
import java.io.File

class DeviceFileListAdapter(
    private val modelArrayList: ArrayList<String>,
    private val fileType: Int,
    private val clickCallBack: (File?, position: Int) -> Unit
) : RecyclerView.Adapter<DeviceFileListAdapter.GridviewHolder>() {

    inner class GridviewHolder(val binding: SampleFileListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridviewHolder {
        val binding = SampleFileListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GridviewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: GridviewHolder, i: Int) {
        val item = modelArrayList[i]
        // File(path) only parses the string, and name is the last path segment: "/sdcard/a/b.mp3"
        // gives "b.mp3".
        val model = File(item)

        val binding = myViewHolder.binding
        binding.apply {
            // Selecting the title lets a TextView set up for marquee scroll a name too long to
            // fit.
            titleItem.isSelected = true
            titleItem.text = model.name
        }

        Glide.with(myViewHolder.itemView.context).load(iconForFileType(fileType))
            .into(binding.iconImage)

        // The callback gets the position this row was bound at, together with its File.
        binding.deleteBtn.setOnClickListener {
            clickCallBack(model, i)
        }


    }

    override fun getItemCount(): Int {
        return modelArrayList.size
    }

    /**
     * Maps fileType codes to icons: 1 is music, 2 is video, 4 is photo, 5 and 6 are zip, and any
     * other value, including 3, gets the document icon.
     */
    private fun iconForFileType(fileType: Int): Int {
        return when (fileType) {
            1 -> R.drawable.music_icon
            2 -> R.drawable.video_icon
            4 -> R.drawable.photo_icon
            5, 6 -> R.drawable.zip_file_icon
            else -> R.drawable.document_icon
        }


    }


}
