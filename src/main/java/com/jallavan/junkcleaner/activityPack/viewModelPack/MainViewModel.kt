/*
 * Queries the device for installed non-system apps and for the audio, video and image entries in
 * MediaStore, and turns each into a model list. It also starts DocumentListCoroutine on external
 * storage to collect documents. Each query method fills its own private MutableLiveData and
 * returns that same instance, so repeated calls update one object that observers already hold. The
 * three media scans share a pattern: they walk a cursor sorted newest first, keep rows whose file
 * still exists, and add each row's on-disk length to a running total stored on AppCoolerConstants.
 * Audio publishes with postValue, while video and images use setValue.
 */
package com.jallavan.junkcleaner.activityPack.viewModelPack

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Images.ImageColumns
import android.provider.MediaStore.Video.VideoColumns
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jallavan.junkcleaner.interfacePack.DocumentCallBack
import com.jallavan.junkcleaner.modelPack.AppInfoModel
import com.jallavan.junkcleaner.modelPack.FileModel
import com.jallavan.junkcleaner.utilsPack.AppCoolerConstants
import com.jallavan.junkcleaner.utilsPack.DocumentListCoroutine

import java.io.File
import java.util.ArrayList

class MainViewModel : ViewModel() {

    /**
     * These holders are created once per view model and never replaced, which is why a caller can
     * keep observing the returned object across calls.
     */
    private val mInstallAppsMutable = MutableLiveData<List<AppInfoModel>>()
    private val mVideoListMutable = MutableLiveData<List<FileModel>>()
    private val mAudioListMutable = MutableLiveData<List<FileModel>>()
    private val mImagesListMutable = MutableLiveData<List<FileModel>>()
    private val mFileListMutable = MutableLiveData<List<File>>()
    val TAG: String = "VD_DeviceFiles"

    /**
     * Reads every installed package with its meta-data and skips those that isSystemPackage flags.
     * It builds an AppInfoModel from the uid, label, icon and package name, always with status 0.
     * The list is handed over with postValue, so the returned holder may not show it until the
     * main thread runs.
     */
    fun getInstalledAppsAndroidX(context: Context): MutableLiveData<List<AppInfoModel>> {
        val mInstallList = ArrayList<AppInfoModel>()
        val packs = context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        for (i in packs.indices) {
            val infoP = packs[i]
            if (!isSystemPackage(infoP)) {
                val uid = infoP.applicationInfo.uid
                val name = infoP.applicationInfo.loadLabel(context.packageManager).toString()
                val icons = infoP.applicationInfo.loadIcon(context.packageManager)
                val packages = infoP.applicationInfo.packageName
                mInstallList.add(AppInfoModel(uid, name, icons, packages, 0))
            }
        }
        mInstallAppsMutable.postValue(mInstallList)
        return mInstallAppsMutable
    }

    /**
     * The infix and binds tighter than !=, so this tests (flags and FLAG_SYSTEM) != 0. Any package
     * with the system bit set counts as system, whatever its other flags are.
     */
    private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 //return true if its system package
    }

    /**
     * Lists audio files that still exist on disk, newest first by DATE_ADDED. The size stored in
     * each FileModel comes from the MediaStore SIZE column, while
     * AppCoolerConstants.mAudioFilesSize is the sum of File.length over all rows. With a null
     * cursor or no rows, nothing is posted and the holder keeps its earlier value.
     */
    fun getAllAudio(mContext: Context): MutableLiveData<List<FileModel>> {
        val audioList: MutableList<FileModel> = ArrayList()
        val audioPro = arrayOf(
            MediaStore.Audio.AudioColumns.TITLE,
            MediaStore.Audio.AudioColumns.SIZE,
            MediaStore.Audio.AudioColumns._ID,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.MediaColumns.DATA
        )

        var originalSize: Long = 0

        val mCur = mContext.contentResolver
            .query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                audioPro,
                null,
                null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC"
            )
        // A new cursor sits before the first row, so this moveToNext lands on row one and the
        // do-while handles that row before advancing.
        if (mCur != null && mCur.moveToNext()) {
            do {
                //Get the field values
                val title =
                    mCur.getString(mCur.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE))
                val audioID =
                    mCur.getString(mCur.getColumnIndex(MediaStore.Audio.AudioColumns._ID))
                val size = mCur.getString(mCur.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE))
                val path = mCur.getString(mCur.getColumnIndex(MediaStore.MediaColumns.DATA))
                val file = File(path)
                // This is summed before the exists check, and File.length returns 0 for a missing
                // file. For example, one row of 3000 bytes and one missing path give a total of
                // 3000 with a single list entry.
                originalSize += file.length()
                val uri = Uri.fromFile(file)
                if (file.exists()) {
                    audioList.add(FileModel(audioID, title, 1L, size, path, uri))
                }
                // A copy of the list so far is posted after every row, so observers can see it
                // before the scan ends. postValue keeps only the last value set before the main
                // thread runs.
                mAudioListMutable.postValue(ArrayList(audioList))
                // The running total is written on every row, so readers see a partial sum while
                // the scan is under way.
                AppCoolerConstants.mAudioFilesSize = originalSize
            } while (mCur.moveToNext())
        }
        // The ?. call covers a query that returned null.
        mCur?.close()
        Log.d(TAG, "getAllAudios: =====" + audioList.size + "====" + originalSize + "===")
        return mAudioListMutable
    }

    /**
     * Runs the same scan as getAllAudio over video, but publishes the list and the total once,
     * after the cursor closes. A non-null cursor with zero rows still sets an empty list and a
     * total of 0, while a null cursor leaves both untouched.
     */
    fun getAllVideo(mContext: Context): MutableLiveData<List<FileModel>> {
        val videoList: MutableList<FileModel> = ArrayList()
        val videoPro = arrayOf(
            MediaStore.Video.VideoColumns.TITLE,
            VideoColumns.SIZE,
            VideoColumns._ID,
            VideoColumns.DATE_ADDED,
            VideoColumns.DATA
        )
        var originalSize: Long = 0
        val mCur = mContext.contentResolver
            .query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoPro,
                null,
                null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC"
            )
        if (mCur != null) {
            if (mCur.moveToNext()) {
                do {
                    //Get the field values
                    val title =
                        mCur.getString(mCur.getColumnIndex(MediaStore.Video.VideoColumns.TITLE))
                    val videoID =
                        mCur.getString(mCur.getColumnIndex(MediaStore.Video.VideoColumns._ID))
                    val size =
                        mCur.getString(mCur.getColumnIndex(MediaStore.Video.VideoColumns.SIZE))
                    val path = mCur.getString(mCur.getColumnIndex(VideoColumns.DATA))
                    val file = File(path)
                    originalSize += file.length()
                    val uri = Uri.fromFile(file)
                    if (file.exists()) {
                        videoList.add(FileModel(
                            videoID,
                            title,
                            1L,
                            size,
                            path,
                            uri
                        ))
                    }
                } while (mCur.moveToNext())
            }
            mCur.close()
            AppCoolerConstants.mVideoFilesSize = originalSize
            // This uses setValue rather than postValue, so the method has to be called on the main
            // thread.
            mVideoListMutable.value = videoList
        }
        Log.d(TAG, "getAllVideo: =====" + videoList.size + "====" + originalSize + "===")
        return mVideoListMutable
    }

    /**
     * Runs the same scan over images. The list and total are set only when the cursor has at least
     * one row, so an empty result keeps the previous value. Like the video scan, it uses setValue
     * and needs the main thread.
     */
    fun getAllImages(mContext: Context): MutableLiveData<List<FileModel>> {
        val imagesList: MutableList<FileModel> = ArrayList()
        val imagePro = arrayOf(
            ImageColumns.TITLE,
            ImageColumns.SIZE,
            ImageColumns._ID,
            ImageColumns.DATE_ADDED,
            ImageColumns.DATA
        )
        Log.d(TAG, "getAllImages: ====126===")
        var originalSize: Long = 0
        val mCur = mContext.contentResolver
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imagePro,
                null,
                null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC"
            )
        if (mCur != null && mCur.moveToNext()) {
            Log.d(TAG, "getAllImages: ====138====")
            do {
                //Get the field values
                val title =
                    mCur.getString(mCur.getColumnIndex(MediaStore.Images.ImageColumns.TITLE))
                val imageID =
                    mCur.getString(mCur.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                val size = mCur.getString(mCur.getColumnIndex(MediaStore.Images.ImageColumns.SIZE))
                val path = mCur.getString(mCur.getColumnIndex(ImageColumns.DATA))
                val file = File(path)
                originalSize += file.length()
                val uri = Uri.fromFile(file)
                if (file.exists()) {
                    imagesList.add(FileModel(
                        imageID, title,
                        1L, size, path, uri
                    ))
                }
            } while (mCur.moveToNext())
            mImagesListMutable.value = imagesList
            AppCoolerConstants.mImagesFilesSize = originalSize
        }
        mCur?.close()
        Log.d(TAG, "getAllImages: =====" + imagesList.size + "====" + originalSize + "===")
        return mImagesListMutable
    }

    /**
     * Starts DocumentListCoroutine from the external storage root and returns the holder at once.
     * Its value changes only when the callback delivers a list.
     */
    fun getAllOtherFileFromDevice(): MutableLiveData<List<File>> {
        val getAllDocuments = DocumentListCoroutine(object : DocumentCallBack {
            override fun onDocumentList(arrayList: ArrayList<File>) {
                // An empty result is ignored, so the holder keeps whatever list it last had.
                if (arrayList.size > 0) {
                    mFileListMutable.value = arrayList
                }
            }
        })
        getAllDocuments.execute(Environment.getExternalStorageDirectory())
        return mFileListMutable
    }
}
