/*
 * Builds the list of apps installed by the user. getInstalledAppsAndroidX asks the PackageManager
 * for every installed package, drops the ones isSystemPackage reports as system, and wraps each
 * remaining package in an AppInfoModel. The function has no suspension point, so it runs entirely
 * in the caller's coroutine context.
 */
package com.jallavan.junkcleaner.utilsPack

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.jallavan.junkcleaner.modelPack.AppInfoModel

class InstalledAppsDevice {

    companion object {

        @SuppressLint("SuspiciousIndentation")
        suspend fun getInstalledAppsAndroidX(
            context: Context
        ): ArrayList<AppInfoModel> {

            val apps: ArrayList<AppInfoModel> = ArrayList()
            // GET_META_DATA asks for each package's meta-data along with its ApplicationInfo.
            val packs: List<PackageInfo> =
                context.packageManager.getInstalledPackages(
                    PackageManager.GET_META_DATA
                )
            for (i in packs.indices) {
                val p = packs[i]
                // A system app that has been updated keeps FLAG_SYSTEM, so it is skipped as well.
                if (!isSystemPackage(p)) {


                    // The label and icon are loaded through the PackageManager for each app, and
                    // the last argument is always 0.
                    val app = AppInfoModel(
                        p.applicationInfo.uid,
                        p.applicationInfo.loadLabel(context.packageManager)
                            .toString(),
                        p.applicationInfo.loadIcon(context.packageManager),
                        p.applicationInfo.packageName,
                        0)


                    apps.add(app)


                }
            }

            return apps

        }


        private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
            return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
        }

    }
}
