/*
 * Interface with two queries: whether a popup may be shown, and whether it is shown.
 */
package ua.ixrorex.ams.pro.messages

interface PopupVisibility {

    fun canShow(): Boolean

    fun isShown(): Boolean

}
