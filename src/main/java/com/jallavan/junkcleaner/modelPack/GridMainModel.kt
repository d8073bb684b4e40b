/*
 * An immutable grid entry. ToolCleanerFragment sets pos equal to the entry's list index.
 */
package com.jallavan.junkcleaner.modelPack

data class GridMainModel(
    val name:String,
    val desc:String,
    val icon:Int,
    val pos:Int,
)
