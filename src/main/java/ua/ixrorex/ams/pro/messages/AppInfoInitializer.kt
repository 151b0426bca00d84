/*
 * One-time start-up of the AppInfo library. It resolves the config, controller, Burger and
 * Ffl2Manager, starts resource tracking, and passes the controller's current usage and tracking
 * decisions to AppInfo.init.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import com.avast.android.appinfo.AppInfo
import com.avast.android.appinfo.UsedResources
import com.avast.android.burger.Burger
import com.avast.android.dagger.Application
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInfoInitializer @Inject constructor(
    @Application
    private val context: Context,
    private val appInfoConfigProvider: Lazy<AppInfoConfig2>,
    private val appInfoController: Lazy<AppInfoController>,
    private val burger: Lazy<Burger>,
    private val ffl2: Lazy<Ffl2Manager>
) {
    private var initialized = false

    @Synchronized
    fun init() {
        // @Synchronized together with the flag turns repeat or concurrent calls into no-ops. The
        // flag is set only after AppInfo.init returns, so an init that throws lets a later call
        // retry.
        if (initialized) {
            return
        }
        val appInfoConfig = appInfoConfigProvider.get()
        val controller = appInfoController.get()
        val eventLogger = burger.get()
        val ffl = ffl2.get()
        val usedResources = UsedResources()
        usedResources.startResourceTracking(context)
        AppInfo.init(
            context,
            appInfoConfig,
            eventLogger,
            ffl,
            usedResources,
            controller.isAppUsageEnabled(),
            controller.isTrackingAllowed()
        )
        initialized = true
    }
}
