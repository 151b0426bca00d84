/*
 * Base class for stores backed by a private SharedPreferences file that the subclass names;
 * subclasses also handle events given AppSettings and SecureSettings.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.content.SharedPreferences

abstract class PrefsBasedStore(private val context: Context) {

    abstract fun getPrefsName(): String

    /**
     * Lazy, so getPrefsName() runs on first use, after subclass fields are set, rather than in the
     * base constructor.
     */
    internal val prefs : SharedPreferences by lazy {
        context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
    }

    abstract fun handleEvent(settings: AppSettings, secureSettings: SecureSettings)

    companion object {
        fun now() = System.currentTimeMillis()

        val currentTimeMs: Long
            get() = now()
    }
}
