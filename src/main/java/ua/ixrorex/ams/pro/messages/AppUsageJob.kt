/*
 * Starts app-usage watching on each daily run, but only when both the service-wide switch and the
 * user's app-usage setting are on.
 */
package ua.ixrorex.ams.pro.messages

import com.avast.android.appinfo.appusage.AppUsageTracker
import com.avast.android.appinfo.internal.AppInfoConfig
import com.avast.android.appinfo.internal.AppInfoCore
import com.evernote.android.job.DailyJob
import com.evernote.android.job.Job

class AppUsageJob(
    private val appInfoCore: AppInfoCore,
    private val appUsageManager: AppUsageTracker,
    private val settings: CompositeAppInfoSettings,
) : DailyJob() {

    override fun onRunDailyJob(params: Job.Params): DailyJob.DailyJobResult {
        if (AppInfoConfig.isAppUsageServiceEnabled()) {
            if (settings.isAppUsageEnabled) {
                appUsageManager.startWatching()
            }
        }

        // Skipped runs also return SUCCESS, so a disabled state is never reported to the scheduler
        // as a failure.
        return DailyJob.DailyJobResult.SUCCESS
    }

    companion object {
        // empty
    }
}
