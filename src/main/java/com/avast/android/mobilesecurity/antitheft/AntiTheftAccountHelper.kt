/*
 * Reports whether an anti-theft account is connected: true only when the provider's session is
 * valid and it holds at least one email.
 */
package com.avast.android.mobilesecurity.antitheft

import android.content.Context
import com.avast.android.dagger.Application
import javax.inject.Inject
import ua.ixrorex.ams.pro.messages.AntiTheftManager
import ua.ixrorex.ams.pro.messages.MyAvastProvider

class AntiTheftAccountHelper @Inject constructor(@Application val context: Context) {

    /**
     * Resolved on first use from the anti-theft manager for the injected context, then reused for
     * every later check.
     */
    private val myAvastProvider: MyAvastProvider by lazy {
        AntiTheftManager.getInstance(context).myAvastProvider
    }

    fun isAccountConnected() = myAvastProvider.isSessionValid && myAvastProvider.emails.isNotEmpty()
}
