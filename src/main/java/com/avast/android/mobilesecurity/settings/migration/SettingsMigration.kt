/*
 * Declares the single EULA-accepted check, which SharedPrefsSettings implements.
 */
package com.avast.android.mobilesecurity.settings.migration

interface SettingsMigration {
    fun isEulaDone(): Boolean
}
