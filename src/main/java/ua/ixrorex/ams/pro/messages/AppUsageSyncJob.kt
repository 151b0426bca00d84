/*
 * Reports collected app usage through the tracker whenever the job runs, guarded by the same two
 * checks as the daily watching job.
 */
package ua.ixrorex.ams.pro.messages

import com.avast.android.appinfo.appusage.AppUsageTracker
import com.avast.android.appinfo.internal.AppInfoConfig
import com.evernote.android.job.Job

class AppUsageSyncJob(
    private val appUsageManager: AppUsageTracker,
    private val settings: CompositeAppInfoSettings,
) : Job() {
    override fun onRunJob(params: Job.Params): Job.Result {
        if (AppInfoConfig.isAppUsageServiceEnabled()) {
            if (settings.isAppUsageEnabled) {
                appUsageManager.reportUsage()
            }
        }

        // SUCCESS is returned even when reporting was skipped.
        return Job.Result.SUCCESS
    }

    companion object {
        // empty
    }
}
