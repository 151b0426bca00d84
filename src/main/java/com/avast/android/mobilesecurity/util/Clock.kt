package com.avast.android.mobilesecurity.util

/**
 * A wrapper class for getting the current time.
 */
object Clock {

    /**
     * Wall-clock milliseconds; the value can jump when the device time is changed.
     */
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
