/*
 * A callback that receives the AppInfoModel chosen for uninstalling.
 */
package com.jallavan.junkcleaner.interfacePack

import com.jallavan.junkcleaner.modelPack.AppInfoModel

interface UninstallAppCallBack {
    fun onClickToUninstall(appInfoModel: AppInfoModel)
}
