/*
 * Contract for an optional native billing UI provider and the active A/B rules.
 */
package com.avast.android.mobilesecurity.abtest

import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider

interface ABTestProvider {

    val nativeRule: NativeBillingUiProvider?
    val rules: Set<AbTestRule>
}
