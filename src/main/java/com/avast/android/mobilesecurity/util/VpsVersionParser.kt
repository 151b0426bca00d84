/*
 * Reads the first six characters of a version string as a yyMMdd date in US locale. Shorter
 * strings throw on substring, and unparseable text throws ParseException.
 */
package com.avast.android.mobilesecurity.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object VpsVersionParser {

    @JvmStatic
    fun parseVpsDate(vpsVersion: String): Date {
        val formatter = SimpleDateFormat("yyMMdd", Locale.US)
        val dateStr = vpsVersion.substring(0, 6)
        return formatter.parse(dateStr)
    }

}
