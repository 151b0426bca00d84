/*
 * Listener called with two flags, enabledFeatures and enabledUiFeatures, when the state changes.
 */
package ua.ixrorex.ams.pro.messages

interface StateChangeListener {
    fun onStateChanged(
        enabledFeatures: Boolean,
        enabledUiFeatures: Boolean
    )
}
