/*
 * Lists the file paths of one category passed in the launching intent and lets the user delete
 * them one at a time. onCreate reads the path list and a category code, builds
 * DeviceFileListAdapter over that same list, then sets the toolbar title and the count label. A
 * row's delete action opens DeleteFileDialogueBox, whose callback deletes the file and, on
 * success, removes the row and refreshes the count.
 */
package com.jallavan.junkcleaner.activityPack

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adapterPack.DeviceFileListAdapter
import com.jallavan.junkcleaner.databinding.ActivityCtDeviceStorageDetailsBinding
import com.jallavan.junkcleaner.dialogPack.DeleteFileDialogueBox
import java.io.File

class CtDeviceStorageDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityCtDeviceStorageDetailsBinding
    /**
     * Category code from the intent, defaulting to 1; it picks the toolbar title and is also
     * passed to the adapter.
     */
    private var fileType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtDeviceStorageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mFileList = intent.getStringArrayListExtra("fileItemListName") as ArrayList<String>
        // Read before showRecyclerViewData runs, because the adapter is built with this value.
        fileType = intent.getIntExtra("fileItemClick",1)

        showRecyclerViewData(mFileList)
        clickListenerFileDetails()

    }

    private fun clickListenerFileDetails() {
        binding.toolbar.toolbarTitle.text = getFileTypeName()
        binding.toolbar.backBtnLink.setOnClickListener {
            onBackPressed()
        }
        binding.listFileSize.text = mFileList.size.toString()
    }



    lateinit var mAdapter: DeviceFileListAdapter
    /**
     * Replaced in onCreate by the intent's list. The adapter gets this same list object, so
     * removing an entry here changes what the adapter shows once it is refreshed.
     */
    var mFileList: ArrayList<String> = ArrayList()

    private fun showRecyclerViewData(arrayListFiles: ArrayList<String>) {
        mAdapter = DeviceFileListAdapter(arrayListFiles,fileType) { file, pos ->
            deleteFileFromDevice(file!!, pos)
        }
        binding.fileRecyclerView.setHasFixedSize(true)
        binding.fileRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.fileRecyclerView.adapter = mAdapter

    }


    /**
     * The block given to the dialog does the deletion, and the dialog decides whether it runs. pos
     * must index mFileList as it stands when the block runs.
     */
    private fun deleteFileFromDevice(file: File, pos: Int) {

        val mDialogueBox = DeleteFileDialogueBox(this) {

            try {
                val isDeleted = file.delete()

                if (isDeleted) {
                    // The row is dropped only after a successful delete; notifyDataSetChanged then
                    // redraws every row, and the count label is updated to match.
                    mFileList.removeAt(pos)
                    mAdapter.notifyDataSetChanged()

                    Toast.makeText(this, R.string.delete_from_successfully, Toast.LENGTH_LONG).show()
                    binding.listFileSize.text = mFileList.size.toString()
                }else{
                    Toast.makeText(this, R.string.delete_from_failed, Toast.LENGTH_LONG).show()
                }

            }catch (e:Exception){
                Toast.makeText(this, R.string.delete_from_failed, Toast.LENGTH_LONG).show()
            }

        }
        mDialogueBox.show()
    }


    /**
     * Codes 1 and 5 both give the audio title, while 6 and any unknown code give the others title.
     */
    private fun getFileTypeName():String{
        return when(fileType){
            1->resources.getString(R.string.audio)
            2->resources.getString(R.string.videos)
            3->resources.getString(R.string.documents)
            4->resources.getString(R.string.pictures)
            5->resources.getString(R.string.audio)
            6-> resources.getString(R.string.others)
            else -> resources.getString(R.string.others)
        }
    }


}
