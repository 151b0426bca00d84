/*
 * Keeps one flag in its own private SharedPreferences file. The getter reads false until
 * markRemoveFreeApkNotificationShown writes true, and nothing here clears it again.
 */
package com.avast.android.mobilesecurity.settings

import android.content.Context
import com.avast.android.dagger.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * These flags live in their own "ixrorex_preferences" file, apart from the other settings files.
 */
@Singleton
class AppPrefs @Inject constructor(@Application context: Context) {
    private val prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    val isRemoveFreeApkNotificationShown: Boolean
        get() = prefs.getBoolean(KEY_REMOVE_FREE_APK_NOTIFICATION_SHOWN, false)

    fun markRemoveFreeApkNotificationShown() {
        // apply() writes to disk asynchronously but updates the in-memory value at once, so the
        // getter reads true right after this call.
        prefs.edit().putBoolean(KEY_REMOVE_FREE_APK_NOTIFICATION_SHOWN, true).apply()
    }

    companion object {
        private const val FILE_NAME = "ixrorex_preferences"

        private const val KEY_REMOVE_FREE_APK_NOTIFICATION_SHOWN = "remove_free_apk_notification_shown"
    }
}
