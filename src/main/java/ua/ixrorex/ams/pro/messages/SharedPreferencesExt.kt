/*
 * Extensions that map a null Boolean to key removal and read an absent key as a null Boolean.
 */
package ua.ixrorex.ams.pro.messages

import android.content.SharedPreferences

public fun SharedPreferences.Editor.removeKeyQuietly(key: String) {
    try {
        remove(key)
    } catch (e: Exception) {
        //nothing
    }
}

public fun SharedPreferences.Editor.putBooleanOrRemove(key: String, value: Boolean?) {
    if (value == null) removeKeyQuietly(key)
    else putBoolean(key, value)
}

public fun SharedPreferences.removeKey(key: String) = edit().remove(key).apply()

/**
 * An absent key gives null even with a non-null default, while a present key returns its stored
 * value either way.
 */
public fun SharedPreferences.getBooleanOrNull(key: String, default: Boolean?): Boolean? = when {
    !contains(key) -> null
    default != null -> getBoolean(key, default)
    else -> getBoolean(key, false)
}
