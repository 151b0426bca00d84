package ua.ixrorex.ams.pro.messages

import android.view.View

/**
 * The primary click gets no view; the other callbacks get the view involved, which may be null.
 */
interface CardClickListener {
    fun onPrimaryClick()
    fun onViewClick(v: View?)
    fun onViewLongClick(v: View?)
    fun onViewDismiss(v: View?)
}
