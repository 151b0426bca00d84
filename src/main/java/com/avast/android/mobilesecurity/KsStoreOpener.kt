/*
 * As a context initializer, it opens the URL in the ks_store_url string resource through an
 * ACTION_VIEW intent.
 */
package com.avast.android.mobilesecurity

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.ContextInitializer

class KsStoreOpener @Inject constructor() : ContextInitializer {
    override fun initialize(context: Context) {
        openUrl(context, context.getString(R.string.ks_store_url))
    }

    private fun openUrl(context: Context, url: String) {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets a non-activity context start the activity, and NO_HISTORY keeps the opened
        // screen off the back stack.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(viewIntent)
    }
}
