/*
 * Lets the user view, add and remove white-listed folders, which are stored under the "whiteList"
 * preference key. The list is kept in a companion-object field, so every instance of the activity
 * shares it, and getWhiteList reloads it from preferences only while it is empty. The add button
 * opens the system folder picker. The picked path is trimmed, appended, saved and shown again.
 * Tapping a row opens a removal dialog; a result of 1 removes that entry, refreshes the adapter
 * and saves the list.
 */
package com.jallavan.junkcleaner.activityPack

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adapterPack.WhiteListAdapter
import com.jallavan.junkcleaner.databinding.ActivityCtWhiteListFolderBinding
import com.jallavan.junkcleaner.dialogPack.WhiteListRemoveDialogueBox
import com.jallavan.junkcleaner.utilsPack.PreferenceManagerClass

class CtWhiteListFolderActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCtWhiteListFolderBinding
    lateinit var mPreferenceManagerClass: PreferenceManagerClass
    lateinit var mWhiteListAdapter: WhiteListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtWhiteListFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPreferenceManagerClass = PreferenceManagerClass(this)
        binding.addWhiteListBtn.setOnClickListener { this@CtWhiteListFolderActivity.addToWhiteList() }
        // Must run before showDataWhiteList, because the adapter and the removal callback work on
        // this same list object.
        whiteList = getWhiteList(mPreferenceManagerClass)
        showDataWhiteList(whiteList)
        binding.toolbar.toolbarTitle.text = this@CtWhiteListFolderActivity.resources.getString(R.string.whiteList)
        binding.toolbar.backBtnLink.setOnClickListener { onBackPressed()
        }
    }

    /**
     * Builds a new adapter on each call, but only when the list has entries; for an empty list it
     * only shows the empty-state text and leaves any earlier adapter attached.
     */
    private fun showDataWhiteList(whiteList: ArrayList<String>) {
        val size = whiteList.size
        if (size > 0) {
            binding.timeNotFoundTx.visibility = View.INVISIBLE
            // The adapter, the dialog callback and the companion field all share one list, so
            // removing from it and calling notifyDataSetChanged updates the rows without
            // rebuilding the adapter.
            mWhiteListAdapter = WhiteListAdapter(whiteList,clickCallBack = { position ->
                WhiteListRemoveDialogueBox(
                    this@CtWhiteListFolderActivity,
                    whiteList[position],
                ) {
                    if (it == 1) {
                        // Removing by value drops the first equal string; because adding rejects
                        // duplicates, there is normally only one.
                        whiteList.remove(whiteList[position])
                        mWhiteListAdapter.notifyDataSetChanged()
                        mPreferenceManagerClass.putStringArrayList("whiteList", whiteList)
                    }
                }.show()
            })
            val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
            binding.whiteListRecycler.setHasFixedSize(true)
            binding.whiteListRecycler.setLayoutManager(layoutManager)
            binding.whiteListRecycler.setAdapter(mWhiteListAdapter)
        } else {
            binding.timeNotFoundTx.visibility = View.VISIBLE
        }
    }
    private fun addToWhiteList() {
        // The data-directory Uri is passed only as the picker's initial location.
        mGetContent.launch(Uri.fromFile(Environment.getDataDirectory()))

    }

    private val mGetContent = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()
    ) { uri ->
        uri?.let {
            // path!! throws if the Uri has no path. If the path has no colon, indexOf gives -1 and
            // the whole path is kept, e.g. "/tree/primary:Download/Sub" becomes "Download/Sub".
            val path = uri.path
            // Keep only the folder part after the volume prefix (e.g. "primary:")
            val namePath = path!!.substring(path.indexOf(":") + 1)
            if (whiteList.contains(namePath)) {
                Toast.makeText(
                    this,
                    "Already Added",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                whiteList.add(namePath)
            }
            // Right after an add the list is never empty, so the save runs on every pick.
            if(whiteList.isNotEmpty()){
                mPreferenceManagerClass.putStringArrayList("whiteList",
                    whiteList
                )
            }
            // The list is non-empty here, so getWhiteList returns the same field without reading
            // preferences.
            whiteList = getWhiteList(mPreferenceManagerClass)
            Log.d(TAG, ": ====" + whiteList.size + "=");
            showDataWhiteList(whiteList)
        }
    }

    companion object{
        private const val TAG = "WhiteListFolder"
        /**
         * Lives for the whole process and is shared by all instances, so it also works as a cache
         * of the stored list.
         */
        private var whiteList: ArrayList<String> = ArrayList()
        fun getWhiteList(mPreferenceManagerClass: PreferenceManagerClass): ArrayList<String> {

            // Only an empty list triggers a reload, so a list the user has emptied is read from
            // preferences again on the next call.
            if (whiteList.isEmpty()) {
                whiteList = mPreferenceManagerClass.getStringList("whiteList")
                // Each call removes at most one "[" item and one "]" item from the loaded list.
                whiteList.remove("[")
                whiteList.remove("]")
            }

            Log.d(TAG, "getWhiteList:     ${whiteList.size} ")
            return whiteList
        }
    }
}
