/*
 * Runs as a scheduled job that fetches the antivirus status and stores it as a serialized message
 * in ADC, unless the kill switch is on. scheduleJob queues an immediate run and passes the force
 * flag through the job extras. onRunJob injects the provider on first use and subscribes to its
 * status stream. AdcStatusSender then stores each emitted status and flushes the ADC queue only
 * when that extra is true.
 */
package com.avast.android.mobilesecurity.stats

import android.annotation.SuppressLint
import com.avast.android.adc.Adc
import com.avast.android.mobilesecurity.MobileSecurityApplication
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import dagger.Lazy
import io.reactivex.functions.Consumer
import javax.inject.Inject
import okio.ByteString
import ua.ixrorex.ams.pro.messages.BaseKillSwitchJob
import ua.ixrorex.ams.pro.messages.FeatureNames
import ua.ixrorex.ams.pro.messages.StatusProto

/**
 * Stores the mobile security status in ADC every time the job runs.
 */
class MobileSecurityStatusJob : BaseKillSwitchJob() {

    @Inject
    lateinit var mobileSecurityStatusProvider: Lazy<AntivirusStatusProvider>

    @SuppressLint("CheckResult")
    override fun onRunJob(params: Job.Params): Job.Result {
        super.onRunJob(params)
        // When the kill switch is not off, returns SUCCESS without fetching anything.
        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("MobileSecurityStatusJob is disabled by killswitch.")
            return Job.Result.SUCCESS
        }

        // Injects only when the field is still unset, so a later run on the same instance skips
        // the subcomponent.
        if (!this::mobileSecurityStatusProvider.isInitialized) {
            val context = context
            MobileSecurityApplication.resolve(context).appComponent.vanillaAntiVirusEngineSubcomponent().inject(this)
        }

        mobileSecurityStatusProvider.get().getAntivirusInfo()
            .subscribe(AdcStatusSender(params), Consumer { e: Throwable ->
                FeatureNames.common.debug("MobileSecurityStatusJob failed to get antivirus info: " + e.message)
            })

        // May return before any status has arrived. Errors from the stream are only logged and do
        // not change this result.
        return Job.Result.SUCCESS
    }

    private class AdcStatusSender(private val params: Job.Params) : Consumer<StatusProto.SecurityStatus> {

        override fun accept(status: StatusProto.SecurityStatus) {
            val adc = Adc.getInstance()
            val bytes = status.toByteArray()
            // Message type 2 carries the whole serialized proto, from offset 0 for its full
            // length.
            adc.storeMessage(2, ByteString.of(bytes, 0, bytes.size))

            // extra set when the job was scheduled with a force update
            if (params.extras.getBoolean(KEY_ADC_ANTIVIRUS_INFO_FORCE_UPDATE, false)) {
                adc.flushQueue()
            }
        }

    }

    companion object {
        private const val KEY_ADC_ANTIVIRUS_INFO_FORCE_UPDATE = "adc_force_update"

        @JvmStatic
        fun scheduleJob(forceUpdate: Boolean) {
            val extras = PersistableBundleCompat().apply {
                putBoolean(KEY_ADC_ANTIVIRUS_INFO_FORCE_UPDATE, forceUpdate)
            }

            JobRequest.Builder("MobileSecurityStatusJob")
                .setExtras(extras)
                .startNow()
                .build()
                .schedule()
        }
    }
}
