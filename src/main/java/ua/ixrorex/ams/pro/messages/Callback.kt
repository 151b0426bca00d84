/*
 * Interface with a single no-argument hook, onComplete, that returns nothing.
 */
package ua.ixrorex.ams.pro.messages

interface Callback {
    fun onComplete()
}
