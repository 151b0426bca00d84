/*
 * Caches app labels by package name for the process lifetime. On a miss, it asks PackageUtils with
 * the uninstalled-app string as the default and stores the result.
 */
package com.avast.android.mobilesecurity.app.appinsights

import android.content.Context
import com.avast.android.mobilesecurity.util.PackageUtils
import ua.ixrorex.ams.pro.R

object AppNameCache {

    private val appNameCache: MutableMap<String, String> = mutableMapOf()

    fun getAppName(context: Context, packageName: String): String {
        return appNameCache[packageName] ?: PackageUtils.getAppName(context, packageName, context.getString(R.string.app_insights_uninstalled_app_name))!!.also {
            appNameCache[packageName] = it
        }
    }
}
