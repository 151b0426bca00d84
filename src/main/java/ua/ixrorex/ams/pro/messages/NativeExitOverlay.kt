/*
 * Empty Pro and Ultimate overlay types; NativeBillingUiProvider returns their class names.
 */
package ua.ixrorex.ams.pro.messages

/**
 * Native exit overlay
 */
abstract class NativeExitOverlay {

    class ProExitOverlay : NativeExitOverlay()
    class UltimateExitOverlay : NativeExitOverlay()
}
