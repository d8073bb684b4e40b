/*
 * Reads the shared media store for audio, video and image entries and turns each row whose file
 * still exists into a FileModel. Each of the three methods queries newest-first, walks the cursor,
 * sums on-disk file lengths and closes the cursor. It then writes the total and the item count
 * into ToolsBatteryFriends before returning both as a Pair. Callers get the results back and can
 * also find them in those shared fields, so a later call overwrites earlier values.
 */
package com.jallavan.junkcleaner.utilsPack

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.jallavan.junkcleaner.modelPack.FileModel
import java.io.File

class DeviceAudioFiles {
    companion object{
        const val TAG="DeviceFiles"
        /**
         * Although marked suspend, the body makes no suspending call, so the query and all file
         * checks run on whatever thread the caller's coroutine uses.
         */
        suspend fun getAllAudio(mContext: Context): Pair<ArrayList<FileModel>, Long> {
            val audioFiles: ArrayList<FileModel> = ArrayList()

            var mSize: Long = 0

            val projection = arrayOf(
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION
            )

            // A null selection returns every audio row, and sorting by DATE_ADDED DESC puts the
            // newest first. The call may return null, which is treated as no rows.
            val cursor: Cursor? = mContext.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC"
            )

            // The first moveToNext positions on the first row. An empty or null cursor skips the
            // do-while entirely, so the list stays empty and the size stays 0.
            if (cursor != null && cursor.moveToNext()) {
                do {
                    val audioName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
                    val songId = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                    // SIZE is kept as the column's text and handed to FileModel unchanged; it
                    // plays no part in the returned total.
                    val audioSize = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))
                    val audioPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                    val audioDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                    val mFile=File(audioPath)
                    // The total is the length on disk, added before the exists check.
                    // File.length() yields 0 for a missing path, so a row whose file has vanished
                    // adds nothing; for example, a 3 MB file plus a missing file sum to 3 MB.
                    mSize += mFile.length()
                    val audioUri = Uri.fromFile(mFile)

                    // Only rows backed by an existing file are listed, so the list can be shorter
                    // than the cursor's row count.
                    if (mFile.exists()){
                        val audio =FileModel(songId, audioName, audioDuration, audioSize, audioPath, audioUri)
                        audioFiles.add(audio)
                    }

                } while (cursor.moveToNext()) // end of while loop

            } // end of cursor is not null
            cursor?.close()

            ToolsBatteryFriends.mAudioAllSize = mSize
            // The count is stored as text: 12 listed files gives "12".
            ToolsBatteryFriends.mAudioListSize = audioFiles.size.toString()
            return Pair(audioFiles,mSize)

        } // end of getAllAudio



        /**
         * Suppresses lint's warning that getColumnIndex may return -1; every column read below is
         * in the projection.
         */
        @SuppressLint("Range")
        suspend fun getAllVideo(mContext: Context): Pair<ArrayList<FileModel>, Long> {
            val videoFiles: ArrayList<FileModel> = ArrayList()
            var mSize: Long = 0
            val projection = arrayOf(
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION
            )

            val cursor: Cursor? = mContext.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Video.Media.DATE_ADDED + " DESC"
            )
            if (cursor != null && cursor.moveToNext()) {
                do {
                    val videoName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE))
                    val videoId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                    val videoSize = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                    val videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    val videoDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                    val mFile = File(videoPath)
                    mSize += mFile.length()
                    val videoUri = Uri.fromFile(mFile)
                    if (mFile.exists()) {
                        val video = FileModel(
                            videoId, videoName, videoDuration, videoSize, videoPath, videoUri
                        )
                        videoFiles.add(video)

                    }

                } while (cursor.moveToNext())// end of while loop

            } // end of cursor is not null
            cursor?.close()
            ToolsBatteryFriends.mVideoAllSize = mSize
            ToolsBatteryFriends.mVideoListSize = videoFiles.size.toString()
            Log.d("DeviceFiles", "getAllVideo: =====${videoFiles.size}====$mSize===")
            return Pair(videoFiles,mSize)

        } // end of getAllVideo

        /**
         * Same flow for images. The projection has no DURATION, and the Long passed as FileModel's
         * third argument is read from the DATA column with getLong.
         */
        suspend fun getAllImages(mContext: Context): Pair<ArrayList<FileModel>, Long> {
            val imageFiles: ArrayList<FileModel> = ArrayList()
            var mSize: Long = 0
            val projection = arrayOf(
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATA
            )

            val cursor: Cursor? = mContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )

            if (cursor != null && cursor.moveToNext()) {
                do {
                    val imageName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE))
                    val imageId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                    val imageSize = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                    val imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    val imagePathLong = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    val mFile=File(imagePath)
                    mSize += mFile.length()
                    val imageUri = Uri.fromFile(mFile)

                    if (mFile.exists()){
                        val image =FileModel(imageId, imageName, imagePathLong, imageSize, imagePath, imageUri)

                        imageFiles.add(image)
                    }
                } while(cursor.moveToNext())// end of while loop
            } // end of cursor is not null
            cursor?.close()
            // Image results are written into the mPictures fields, so the image total is found
            // under that name.
            ToolsBatteryFriends.mPicturesAllSize = mSize
            ToolsBatteryFriends.mPicturesListSize = imageFiles.size.toString()
            Log.d("DeviceFiles", "getAllImages: =====${imageFiles.size}====$mSize===")

            return Pair(imageFiles,mSize)

        } // end of getAllImages

    }
}
