/*
 * Looks up the App registered under the ID in the shepherd2_app_id integer resource. error()
 * throws IllegalStateException when that lookup returns null.
 */
package com.avast.android.mobilesecurity.shepherd2

import android.content.Context
import com.avast.android.shepherd2.d
import ua.ixrorex.ams.pro.R

object ShepherdAppProvider {
    fun getShepherdApp(context: Context): d.App {
        val shepherd2AppId = context.resources.getInteger(R.integer.shepherd2_app_id)
        return d.App.get(shepherd2AppId) ?: error("Shepherd2 App is null. App ID must be configured in Shepherd lib")
    }
}
