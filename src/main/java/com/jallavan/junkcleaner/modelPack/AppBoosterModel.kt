/*
 * A data class for an app entry. Every field is nullable, and icon is mutable.
 */
package com.jallavan.junkcleaner.modelPack

data class AppBoosterModel(
    val appName:String?,
    val packageName:String?,
    val isSystemApp:Boolean?,
    val appId:Int?,
    var icon:Int?,
    val versionName:String?
)
