/*
 * A data class holding five nullable text values that describe battery state.
 */
package com.jallavan.junkcleaner.modelPack

data class AppBatteryInfoModel(
    val percentage: String?,
    val technology: String?,
    val pluggedType: String?,
    val health:String?,
    val temperature:String?
)
