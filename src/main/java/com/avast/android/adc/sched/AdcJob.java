package com.avast.android.adc.sched;

import com.avast.android.adc.Adc;
import com.avast.android.adc.api.AdcSender;
import com.avast.android.adc.dagger.AdcInjector;
import com.evernote.android.job.Job;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AdcLog;

/**
 * Periodic job that injects the ADC sender and triggers a send.
 */
public class AdcJob extends Job {

    @Inject
    AdcSender mAdcSender;

    @Override
    protected Result onRunJob(Params params) {
        AdcLog.log.verbose("Starting periodic update");

        // The injector may not exist yet when the job runs. While the failure count is at most 1 the job
        // is rescheduled, and after that it fails.
        AdcInjector adcInjector = Adc.getInstance().getComponent();
        if (adcInjector == null) {
            if (params.getFailureCount() > 1) {
                return Result.FAILURE;
            } else {
                return Result.RESCHEDULE;
            }
        }

        // Injection must come before the send, because mAdcSender stays null until it is injected.
        adcInjector.inject(this);

        mAdcSender.sendIfIdle();

        return Result.SUCCESS;
    }
}
