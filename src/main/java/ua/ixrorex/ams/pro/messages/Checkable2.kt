/*
 * Interface that exposes a read-only isChecked flag for implementers to report.
 */
package ua.ixrorex.ams.pro.messages

interface Checkable2 {
    val isChecked: Boolean
}
