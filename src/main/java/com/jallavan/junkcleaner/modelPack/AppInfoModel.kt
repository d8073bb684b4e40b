/*
 * A plain class rather than a data class, so equality is by reference. Its icon and status can
 * change after creation.
 */
package com.jallavan.junkcleaner.modelPack

import android.graphics.drawable.Drawable

class AppInfoModel(
    val id:Int,
    val name: String,
    var icon: Drawable?,
    val packages:String,
    var status:Int)
