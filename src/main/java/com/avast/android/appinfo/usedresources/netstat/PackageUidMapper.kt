package com.avast.android.appinfo.usedresources.netstat

import android.content.pm.PackageInfo

/**
 * Packages sharing a UID collapse to one entry, and associate keeps the last package listed.
 */
internal object PackageUidMapper {

    /**
     * Maps list of [PackageInfo] to map where [Int] key represents UID and [String] value represents package name.
     *
     * @param apps list of [PackageInfo]
     *
     * @return map `[uid: Int]` to `[packageName: String]`
     */
    fun mapUidToPackageName(apps: List<PackageInfo>): Map<Int, String> =
        apps.associate { it.applicationInfo!!.uid to it.applicationInfo!!.packageName }
}
