/*
 * Sends a DeviceInfoEvent only when the device info has changed since the last send, judged by a
 * SHA-1 hex fingerprint of the event blob kept in BurgerPreferences. Injection is optional:
 * without a component the job falls back to SharedBurgerPreferences built from the job context. It
 * returns RESCHEDULE when the event has no blob and FAILURE when no fingerprint can be made.
 * Otherwise it returns SUCCESS and marks device info done, whether or not anything was sent.
 */
package com.avast.android.burger.internal.scheduling;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.burger.event.DeviceInfoEvent;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.evernote.android.job.Job;

import javax.inject.Inject;

import okio.ByteString;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.HashUtils;
import ua.ixrorex.ams.pro.messages.Logs;
import ua.ixrorex.ams.pro.messages.SharedBurgerPreferences;

public final class DeviceInfoJob extends Job {
    @Inject
    BurgerPreferences mSettings;

    /**
     * Without a held component nothing is injected, and onRunJob finds mSettings null.
     */
    private void injectDependencies() {
        BurgerComponent component = ComponentHolder.get();
        if(component != null) {
            component.inject(this);
        }

    }

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        this.injectDependencies();
        Context context = getContext();
        if(this.mSettings == null) {
            Logs.burgerLog.debug("DeviceInfoJob: DI failed for DeviceInfoJob, using default", new Object[0]);
            this.mSettings = new SharedBurgerPreferences(context);
        }

        DeviceInfoEvent deviceInfo = DeviceInfoEvent.create(context);
        ByteString packedEvent = deviceInfo.getEvent().blob;
        if(packedEvent == null) {
            Logs.burgerLog.debug("DeviceInfoJob: Unable to get device info bytes", new Object[0]);
            return Job.Result.RESCHEDULE;
        } else {
            String fingerprint = HashUtils.sha1Hex(packedEvent.toByteArray());
            if(TextUtils.isEmpty(fingerprint)) {
                Logs.burgerLog.debug("DeviceInfoJob: Unable to prepare fingerprint", new Object[0]);
                return Job.Result.FAILURE;
            } else {
                // The event is sent before the new fingerprint is stored.
                if(!fingerprint.equals(this.mSettings.getDeviceInfoFingerprint())) {
                    BurgerMessageService.sendEvent(context, deviceInfo);
                    this.mSettings.setDeviceInfoFingerprint(fingerprint);
                }

                // Runs on both the changed and the unchanged path.
                this.mSettings.markDeviceInfoDone();
                return Job.Result.SUCCESS;
            }
        }
    }
}
