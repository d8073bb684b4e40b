/*
 * Queries the device's MediaStore and package manager for images, videos, audio, user-installed
 * apps, office and text documents, and zip and rar archives. It publishes each set of file paths
 * (package names for apps) through a LiveData held by the view model, and stores each set's byte
 * total in AppCoolerConstants. Images, video, audio and apps each come from a single method.
 * Documents and archives are built by chains: getPdfList resets the shared list and totals, then
 * each method queries one MIME type and calls the next until fetchTextFiles publishes, and
 * getZipList and fetchRarFileDevice work the same way for archives. Every method sets a LiveData
 * value, so it has to be called on the main thread.
 */
package com.jallavan.junkcleaner.utilsPack

import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

/**
 * Each fetch method returns the same LiveData instance on every call, so an observer attached once
 * sees each later refresh, and a new value replaces the earlier result rather than merging with
 * it.
 */
class DeviceFilesViewModel : ViewModel() {
    /**
     * Holders for the published results, one per category; each is written only by the method that
     * finishes fetching that category.
     */
    private val listImage = MutableLiveData<List<String>>()
    private val mZipList = MutableLiveData<List<String>>()
    private val listAudio = MutableLiveData<List<String>>()
    private val listVideo = MutableLiveData<List<String>>()
    private val listApps = MutableLiveData<List<String>>()
    private val listDocuments = MutableLiveData<List<String>>()
    /**
     * Gathers document paths across the whole document chain. Only getPdfList clears it, so a
     * chain entered at any later method appends to whatever the previous run left.
     */
    private val docList: ArrayList<String> = ArrayList()
    /**
     * Plays the same role for archives: only getZipList clears it, and both getZipList and
     * fetchRarFileDevice append to it.
     */
    private val zipFileList: ArrayList<String> = ArrayList()

    /**
     * Running byte total shared by both chains. getPdfList and getZipList each reset it to zero,
     * so after a call it holds the total of whichever chain ran last.
     */
    var totalSize: Long = 0L
    /**
     * Byte total for documents only. Unlike totalSize, getZipList never touches it, and it is the
     * value fetchTextFiles stores as the documents size.
     */
    private var mDocAllSize = 0L
    /**
     * Lists every image path in the external image table, highest row id first, and stores the
     * summed sizes in AppCoolerConstants.totalImageSize. When the query returns null, an empty
     * list is published and the stored total keeps its old value.
     */
    fun fetchDeviceAllImage(cr: ContentResolver): MutableLiveData<List<String>> {
        val projection = arrayOf(
            MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.SIZE
        )
        // _ID is the shared _id column name, so this Video constant sorts the image rows by their
        // own ids.
        val order = MediaStore.Video.Media._ID + " desc"
        val cursor = cr.query(IMAGE_URI, projection, null, null, order)
        var imageList = ArrayList<String>()
        if (cursor != null) {
            // Index 0 is the DATA column because DATA comes first in the projection.
            val dataColumn = 0
            imageList = ArrayList()
            var totalImageSize = 0L
            while (cursor.moveToNext()) {
                val file = cursor.getString(dataColumn)
                try {
                    // A missing or non-numeric SIZE makes the conversion throw, so that row's size
                    // is skipped but its path is still added below. For sizes "2048", null and
                    // "1024", the list gets three paths and the total is 3072.
                    val size =
                        cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                    val length = size.toLong()
                    totalImageSize += length
                } catch (e: Exception) {
                }
                imageList.add(file)
            }
            // Written only after the whole cursor has been read, so the stored total matches the
            // list published below.
            AppCoolerConstants.totalImageSize=totalImageSize
            cursor.close()
        }
        // setValue requires the main thread, so any caller of this method must be on it.
        listImage.value = imageList
        return listImage
    }


    /**
     * Follows the same steps as fetchDeviceAllImage over the external video table, and stores the
     * total in AppCoolerConstants.totalVideoSize.
     */
    fun fetchDeviceVideoFiles(cr: ContentResolver): MutableLiveData<List<String>> {
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.VideoColumns.SIZE
        )
        val order = MediaStore.Video.Media._ID + " desc"
        val cursor = cr.query(VIDEO_URI, projection, null, null, order)
        var videoList = ArrayList<String>()
        if (cursor != null) {
            val dataColumn = 0
            videoList = ArrayList()
            var totalVideoSize = 0L
            while (cursor.moveToNext()) {
                val file = cursor.getString(dataColumn)
                try {
                    // An unreadable size is skipped just as for images, and the path is kept.
                    val videoSize =
                        cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                    val length = videoSize.toLong()
                    totalVideoSize += length
                } catch (e: Exception) {
                }
                videoList.add(file)
            }

            AppCoolerConstants.totalVideoSize=totalVideoSize
            cursor.close()
        }
        listVideo.value = videoList
        return listVideo
    }

    /**
     * Follows the same steps over the external audio table, and stores the total in
     * AppCoolerConstants.totalAudioSize.
     */
    fun getAudio(cr: ContentResolver): MutableLiveData<List<String>> {
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE
        )
        val order = MediaStore.Audio.Media._ID + " desc"
        val cursor = cr.query(AUDIO_URI, projection, null, null, order)
        var audioList = ArrayList<String>()
        if (cursor != null) {
            val dataColumn = 0
            audioList = ArrayList()
            var totalAudioSize = 0L
            while (cursor.moveToNext()) {
                val file = cursor.getString(dataColumn)
                try {
                    val audioSize =
                        cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                    val audioLong = audioSize.toLong()
                    totalAudioSize += audioLong
                } catch (e: Exception) {
                }
                audioList.add(file)
            }
            AppCoolerConstants.totalAudioSize=totalAudioSize
            cursor.close()
        }
        listAudio.value = audioList
        return listAudio
    }

    /**
     * Publishes the package names of installed apps that carry neither the system flag nor the
     * updated-system flag, and stores the combined length of their APK files in
     * AppCoolerConstants.totalAppsSize.
     */
    fun getApps(context: Context): MutableLiveData<List<String>> {
        val li = ArrayList<String>()
        // Flags 0 requests no extra metadata; only each package's flags, name and source path are
        // read.
        val packages: List<ApplicationInfo> =
            context.packageManager.getInstalledApplications(0)
        var size: Long = 0
        // The masked value is never negative, so the test below passes only when both system bits
        // are clear. For example, flags with only FLAG_SYSTEM set give 1, and that app is skipped.
        for (info in packages) {
            // user-installed apps only; their APK sizes are summed as the size value
            if (info.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM) <= 0) {
                li.add(info.packageName)
                // File.length gives 0 for a path that cannot be read, so such an app adds its name
                // but nothing to the size. Two user apps of 10 MB and 5 MB give a sum of 15 MB.
                size += File(info.sourceDir).length()
            }
        }

        AppCoolerConstants.totalAppsSize=size
        listApps.value = li
        return listApps
    }

    /**
     * Entry point of the document chain: clears docList and both document totals, adds every PDF,
     * then hands off to getDocsList. The LiveData returned is the one fetchTextFiles fills once
     * all eight MIME types have been read.
     */
    fun getPdfList(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        docList.clear()
        totalSize = 0L
        mDocAllSize = 0L
        // Zeroed here; the new value is written only by fetchTextFiles at the end of the chain.
        AppCoolerConstants.totalDocumentsSize=0L
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )
        // Selects rows by an exact match on one MIME type taken from the platform's extension map,
        // so files indexed under any other type string are not returned.
        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("pdf")
        val selectionArgs = arrayOf(mimeType)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }
        // Newest-added files come first. Because docList is shared across the chain, that order
        // holds within each MIME type, not across the whole list.
        val cursor = contentResolver.query(
            collection, projection, selectionMimeType, selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )
        // use closes the cursor when the block ends, even if an exception escapes it.
        cursor.use {
            // An empty result skips the loop, and the chain still moves on to the next type.
            if (cursor!!.moveToFirst()) {
                val columnIndexData =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)

                do {
                    val path = cursor.getString(columnIndexData)
                    docList.add(path)
                    // Each size is added to both totals: mDocAllSize for the stored document size,
                    // and totalSize for callers reading the public field.
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                        mDocAllSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
            // Logs the running total, which at this point includes only PDFs.
            Log.d(TAG, "getPdfList: $totalSize")
        }
        // Continues the chain; returning the next link's result makes every link return
        // listDocuments.
        return getDocsList(contentResolver)
    }

    /**
     * Second link: adds .doc files to docList and to both totals without resetting them, then
     * continues to getDocxList. Called on its own, it appends to the previous run's list.
     */
    fun getDocsList(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )

        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("doc")
        val selectionArgs = arrayOf(mimeType)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        val cursor = contentResolver.query(
            collection, projection, selectionMimeType, selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )
        cursor.use {
            if (cursor!!.moveToFirst()) {
                val columnIndexData =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)

                do {
                    val path = cursor.getString(columnIndexData)
                    docList.add(path)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                        mDocAllSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
            // Logs the number of paths gathered so far (PDFs plus .doc), not the byte total.
            Log.d(TAG, "getDocsList: ${docList.size}")
        }
        return getDocxList(contentResolver)
    }

    /**
     * Third link, for .docx; continues to fetchXlsFilesDevice.
     */
    fun getDocxList(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )

        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("docx")
        val selectionArgs = arrayOf(mimeType)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        val cursor = contentResolver.query(
            collection, projection, selectionMimeType, selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )
        cursor.use {
            if (cursor!!.moveToFirst()) {
                val columnIndexData =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                val nameColumn =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)

                do {
                    val path = cursor.getString(columnIndexData)
                    docList.add(path)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                        mDocAllSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }

            Log.d(TAG, "getDocxList: $totalSize")
        }
        return fetchXlsFilesDevice(contentResolver)
    }

    /**
     * Fourth link, for .xls; paths join docList and sizes join both totals before the chain moves
     * on to fetchXlsxFilesDevice.
     */
    fun fetchXlsFilesDevice(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        val finalList = ArrayList<String>()
        val mProjection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )
        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("xls")
        val selectionArgs = arrayOf(mimeType)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        contentResolver.query(
            collection,
            mProjection,
            selectionMimeType,
            selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        ).use { cursor ->
            if (cursor!!.moveToFirst()) {
                val columnDataIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                do {
                    val file = cursor.getString(columnDataIndex)
                    finalList.add(file)
                    docList.add(file)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                        mDocAllSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
            Log.d(TAG, "fetchXlsFilesDevice: $totalSize")
        }
        return fetchXlsxFilesDevice(contentResolver)
    }

    /**
     * Fifth link, for .xlsx; continues to fetchPptxFilesDevice.
     */
    fun fetchXlsxFilesDevice(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        val finalList = ArrayList<String>()
        val mProjection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )

        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("xlsx")
        val selectionArgs = arrayOf(mimeType)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        contentResolver.query(
            collection,
            mProjection,
            selectionMimeType,
            selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        ).use { cursor ->
            if (cursor!!.moveToFirst()) {
                val columnDataIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                do {
                    val file = cursor.getString(columnDataIndex)
                    finalList.add(file)
                    docList.add(file)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                        mDocAllSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
            Log.d(TAG, "fetchXlFilesDevice: $totalSize")
        }
        return fetchPptxFilesDevice(contentResolver)
    }

    /**
     * Sixth link, for .pptx; continues to fetchPptFilesDevice.
     */
    fun fetchPptxFilesDevice(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        val finalList = ArrayList<String>()
        val mProjection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )

        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val pptMime = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("pptx")
        val selectionArgs = arrayOf(pptMime)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        contentResolver.query(
            collection,
            mProjection,
            selectionMimeType,
            selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        ).use { cursor ->
            if (cursor!!.moveToFirst()) {
                val columnDataIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                do {
                    val file = cursor.getString(columnDataIndex)
                    finalList.add(file)
                    docList.add(file)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                        mDocAllSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
            Log.d(TAG, "ppt: $totalSize")
        }
        return fetchPptFilesDevice(contentResolver)
    }

    /**
     * Seventh link, for .ppt; continues to fetchTextFiles.
     */
    fun fetchPptFilesDevice(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        val finalList = ArrayList<String>()
        val mProjection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )

        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val pptMime = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("ppt")
        val selectionArgs = arrayOf(pptMime)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        contentResolver.query(
            collection,
            mProjection,
            selectionMimeType,
            selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        ).use { cursor ->
            if (cursor!!.moveToFirst()) {
                val columnDataIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                do {
                    val file = cursor.getString(columnDataIndex)
                    finalList.add(file)
                    docList.add(file)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                        mDocAllSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
            Log.d(TAG, "pptx: $totalSize")
        }
        return fetchTextFiles(contentResolver)
    }

    /**
     * Last link: adds .txt files, then stores the document total and publishes everything docList
     * has gathered since getPdfList cleared it.
     */
    fun fetchTextFiles(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        val finalList = ArrayList<String>()
        val mProjection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )

        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val txtMime = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("txt")
        val selectionArgs = arrayOf(txtMime)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        contentResolver.query(
            collection,
            mProjection,
            selectionMimeType,
            selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        ).use { cursor ->
            if (cursor!!.moveToFirst()) {
                val columnDataIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                val columnNameIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                do {
                    val file = cursor.getString(columnDataIndex)
                    finalList.add(file)
                    docList.add(file)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                        mDocAllSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
            Log.d(TAG, "text: $totalSize")
        }
        // mDocAllSize, not totalSize, is stored. For example, PDFs of 300 and 200 bytes and one
        // 50-byte text file give 550, and docList then holds three paths with the PDFs first.
        AppCoolerConstants.totalDocumentsSize = mDocAllSize

        // Sets a copy as the value, so later chain runs that clear and refill docList do not
        // change a list that observers hold.
        listDocuments.value = ArrayList(docList)

        return listDocuments
    }

    /**
     * Entry point of the archive chain: clears zipFileList, resets totalSize and the stored zip
     * total, adds every zip path, then calls fetchRarFileDevice, which publishes. Because
     * totalSize is reset here, any value left in it by a document chain is lost.
     */
    fun getZipList(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        zipFileList.clear()
        totalSize = 0L
        AppCoolerConstants.totalZipSize=0L
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )
        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("zip")
        val selectionArgs = arrayOf(mimeType)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }
        val cursor = contentResolver.query(
            collection, projection, selectionMimeType, selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )
        cursor.use {
            if (cursor!!.moveToFirst()) {
                val columnIndexData =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // Each zip path is kept even when its size cannot be read, just as in the other
                // queries.
                do {
                    val path = cursor.getString(columnIndexData)
                    zipFileList.add(path)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }
        }
        return fetchRarFileDevice(contentResolver)
    }

    /**
     * Second and last archive link: appends rar files to zipFileList and to totalSize, stores the
     * sum and publishes. Called without getZipList first, it adds to the previous run's list and
     * total.
     */
    fun fetchRarFileDevice(contentResolver: ContentResolver): MutableLiveData<List<String>> {
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
        )

        val selectionMimeType =
            MediaStore.MediaColumns.MIME_TYPE + " = ?"
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("rar")
        val selectionArgs = arrayOf(mimeType)
        val collection: Uri
        collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri("external")
        } else {
            MediaStore.Files.getContentUri("external")
        }

        val cursor = contentResolver.query(
            collection, projection, selectionMimeType, selectionArgs,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )
        cursor.use {
            if (cursor!!.moveToFirst()) {
                val columnIndexData =
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                do {
                    val path = cursor.getString(columnIndexData)
                    zipFileList.add(path)
                    try {
                        val size =
                            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        val length = size.toLong()
                        totalSize += length
                    } catch (e: Exception) {
                    }
                } while (cursor.moveToNext())
            }

        }

        // totalSize now holds zip plus rar bytes; for example, 4096 and 1024 give 5120.
        AppCoolerConstants.totalZipSize=totalSize

        // Published as a copy, so the next getZipList clearing zipFileList leaves this value
        // unchanged.
        mZipList.value = ArrayList(zipFileList)
        return mZipList

    }

    /**
     * TAG labels the document chain's log lines; the three URIs are the external-volume tables for
     * images, video and audio.
     */
    companion object {
        private const val TAG = "MainViewModelTwo"
        private val IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        private val VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        private val AUDIO_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }
}
