/*
 * Interface for objects that receive an Android Context through initialize.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

interface ContextInitializer {

    fun initialize(context: Context)

}
