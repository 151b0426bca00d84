/*
 * A single-pane activity that hosts AppLockingPermissionSetupFragment and reports a null screen
 * name. Callers start it through the static launch helper, which works from any Context.
 */
package com.avast.android.mobilesecurity.app.locking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.avast.android.mobilesecurity.base.BaseSinglePaneActivity

/**
 * Hosts the app locking permission setup screen.
 */
class AppLockingPermissionSetupActivity : BaseSinglePaneActivity() {

    override fun createFragment(): Fragment = AppLockingPermissionSetupFragment()

    override fun getScreenName(): String? = null

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AppLockingPermissionSetupActivity::class.java)
            // Starting an activity from a non-Activity context, such as a service or the
            // application, needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
