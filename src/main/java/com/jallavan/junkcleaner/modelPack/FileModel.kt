/*
 * A data class for a file entry with its Uri. The duration defaults to 0.
 */
package com.jallavan.junkcleaner.modelPack

import android.net.Uri

data class FileModel(
    val id: String,
    val title: String,
    val duration: Long = 0,
    val size: String,
    val path: String ,
    val uri: Uri
    )
