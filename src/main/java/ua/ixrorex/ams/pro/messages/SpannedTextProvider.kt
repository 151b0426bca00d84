/*
 * Interface that gives optional Spanned text for a support-library Fragment; null is allowed.
 */
package ua.ixrorex.ams.pro.messages

import android.text.Spanned

interface SpannedTextProvider {
    fun getSpannedText(fragment: android.support.v4.app.Fragment): Spanned?
}
