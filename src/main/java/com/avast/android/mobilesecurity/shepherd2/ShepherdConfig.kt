/*
 * Extension functions that treat the receiver string as a config section and read a typed field
 * from it. For example, "Section".getIntConfig("Field", 5) calls config.getInt("Section", "Field",
 * 5). The default config argument d.c() is evaluated again on each call.
 */
package com.avast.android.mobilesecurity.shepherd2

import com.avast.android.shepherd2.d
import com.avast.android.shepherd2.e

internal fun String.getBooleanConfig(
    field: String,
    default: Boolean = false,
    config: e = d.c(),
) = config.getBoolean(this, field, default)

internal fun String.getIntConfig(
    field: String,
    default: Int = 0,
    config: e = d.c(),
) = config.getInt(this, field, default)

internal fun String.getLongConfig(
    field: String,
    default: Long = 0,
    config: e = d.c(),
) = config.getLong(this, field, default)
