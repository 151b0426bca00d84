/*
 * Gives callers a single way to get the current values for CPU, mobile radio and Wi-Fi.
 */
package com.avast.android.appinfo.usedresources.scanner.consumption

interface CurrentStatesProvider {
    fun currentStates(): CurrentStatesHolder
}
