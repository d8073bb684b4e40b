/*
 * Scans a directory tree on the IO dispatcher for files with document and archive extensions, then
 * hands the collected list to a DocumentCallBack on the main thread. execute launches a coroutine
 * in this object's own Job. doInBackground fills mDocumentList through the recursive
 * findDocuments, and onPostExecute delivers the list once the IO step returns.
 */
package com.jallavan.junkcleaner.utilsPack

import android.util.Log
import com.jallavan.junkcleaner.interfacePack.DocumentCallBack
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DocumentListCoroutine(private val callBack: DocumentCallBack) : CoroutineScope {
    /**
     * Never cleared, so calling execute twice on one instance appends the second scan's files to
     * the first.
     */
    private val mDocumentList = ArrayList<File>()
    private val job: Job

    private val TAG: String = "CoroutineTask:"

    init {
        job = Job()
    }


    /**
     * Launched work runs on Main. doInBackground switches to IO for the recursive scan, and
     * onPostExecute is back on Main.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * If the returned Job, or the object's job, is cancelled before the IO step returns,
     * onPostExecute does not run and the callback never fires.
     */
    fun execute(externalStorageDirectory: File): Job {
        return launch {
            doInBackground(externalStorageDirectory)
            onPostExecute(Unit)
        }
    }


    private suspend fun doInBackground(externalStorageDirectory: File) = withContext(Dispatchers.IO) {
        mDocumentList.addAll(findDocuments(externalStorageDirectory))
    }

    private fun onPreExecute(){
        Log.d(TAG, "onPreExecute: "+ Thread.currentThread().name)
    }

    /**
     * Skips any entry, file or folder, whose name contains one of the listed words anywhere, e.g.
     * "Old Pictures 2" or "VoiceNotes". Names must end with a listed extension, matched
     * case-sensitively, so "notes.txt" is added and "NOTES.TXT" is not. An unreadable or
     * non-directory path gives an empty list.
     */
    private fun findDocuments(file: File): ArrayList<File> {
        val arrayList = ArrayList<File>()
        val listFiles = file.listFiles()
        if (listFiles != null) {
            val length = listFiles.size
            for (i in 0 until length) {
                val child = listFiles[i]
                val name = child.name
                if (!name.contains("Image") && !name.contains("Images") && !name.contains("Audios") && !name.contains(
                        "Audio"
                    )
                ) {
                    if (!name.contains("DCIM") && !name.contains(
                            "Pictures"
                        ) && !name.contains("Music")
                    ) {
                        if (!name.contains("Stickers") && !name.contains(
                                "Voice"
                            )
                        ) {
                            // A hidden directory is not descended into but falls through to the
                            // extension test, and hidden files with a matching extension are still
                            // added.
                            if (child.isDirectory && !child.isHidden) {
                                arrayList.addAll(findDocuments(child))
                            } else if (name.endsWith(".apk") ||name.endsWith(".zip") ||name.endsWith(".rar") ||name.endsWith(".ppt") ||name.endsWith(".pptx") ||name.endsWith(".txt") ||name.endsWith(".docx") ||name.endsWith(".doc") ||name.endsWith(".xlsx") ||name.endsWith(".xls") || name.endsWith(".csv")
                            ) {
                                Log.d(TAG, "==54 add=========" + child.absolutePath)
                                arrayList.add(child)
                            } else {
                                Log.d(TAG, "===56===" + child.absolutePath)
                            }
                        }
                    }
                }
            }
        }
        return arrayList
    }

    private fun onPostExecute(result: Unit) {
        Log.d(TAG,mDocumentList.size.toString())

        // Passes the internal list itself, not a copy.
        callBack.onDocumentList(mDocumentList)
    }

}
