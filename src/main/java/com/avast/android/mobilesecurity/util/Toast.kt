/*
 * Creates a toast from a string resource, shows it at once and returns it. A null context shows
 * nothing and returns null.
 */
package com.avast.android.mobilesecurity.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

@SuppressLint("ShowToast")
fun makeToast(context: Context?, messageId: Int, duration: Int = Toast.LENGTH_LONG): Toast? {
    context?.let {
        return Toast.makeText(it, messageId, duration)?.apply {
            show()
        }
    }
    return null
}
