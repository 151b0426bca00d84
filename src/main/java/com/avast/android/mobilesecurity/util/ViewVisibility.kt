/*
 * View visibility extensions. Each conditional setter applies GONE or VISIBLE when its condition
 * holds and the given fallback otherwise. isVisible is false for both INVISIBLE and GONE.
 */
package com.avast.android.mobilesecurity.util

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisibilityGoneIf(goneIf: Boolean, otherwise: Int = View.VISIBLE) {
    visibility = if (goneIf) View.GONE else otherwise
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisibilityVisibleIf(visibleIf: Boolean, otherwise: Int = View.GONE) {
    visibility = if (visibleIf) View.VISIBLE else otherwise
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible() = (visibility == View.VISIBLE)
