/*
 * ToolCleanerFragment receives the tapped grid position through this callback.
 */
package com.jallavan.junkcleaner.interfacePack

interface GridMainCallBack {
    fun onItemClick(pos: Int)
}
