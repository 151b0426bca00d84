/*
 * Reports whether the app has any started activity by counting activity start and stop callbacks
 * in one shared counter. registerLifecycleCallbacks must run first; until then the count stays
 * zero, so isInForeground returns false.
 */
package com.avast.android.mobilesecurity

import android.app.Activity
import android.app.Application
import com.avast.android.mobilesecurity.util.ActivityLifecycleAdapter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityForegroundTracker @Inject constructor() {

    fun registerLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityCounter.instance)
    }

    val isInForeground: Boolean
        get() = ActivityCounter.instance.hasStartedActivity()

    private class ActivityCounter : ActivityLifecycleAdapter() {

        override fun onActivityStarted(activity: Activity) {
            startedCount++
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
        }

        fun hasStartedActivity(): Boolean {
            return startedCount > 0
        }

        companion object {
            /**
             * Kept in the companion object, so the value is shared by every ActivityCounter rather
             * than held per instance.
             */
            private var startedCount = 0

            val instance = ActivityCounter()
        }
    }
}
