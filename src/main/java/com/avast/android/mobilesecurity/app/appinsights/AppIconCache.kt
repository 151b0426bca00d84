/*
 * Keeps one icon Drawable per package name in a process-wide map, so repeated row binds reuse it
 * instead of reloading it.
 */
package com.avast.android.mobilesecurity.app.appinsights

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources
import com.avast.android.mobilesecurity.util.PackageUtils
import ua.ixrorex.ams.pro.R

// Helper class to prevent loading app icons repeatedly
object AppIconCache {

    private val drawableCache: MutableMap<String, Drawable> = mutableMapOf()

    fun getAppIcon(context: Context, packageName: String): Drawable {
        // When no icon is found, the placeholder is cached under that package name, and nothing
        // here ever replaces or evicts an entry.
        return drawableCache[packageName] ?: (PackageUtils.getAppIcon(context, packageName) ?: AppCompatResources.getDrawable(context, R.drawable.ic_placeholder_app))!!.also {
            drawableCache[packageName] = it
        }
    }
}
