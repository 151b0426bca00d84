/*
 * Event bus subscriber that schedules the status job for two events. An info update passes its own
 * force flag through, while a virus database update always schedules without forcing.
 */
package com.avast.android.mobilesecurity.stats

import javax.inject.Inject
import javax.inject.Singleton
import ua.ixrorex.ams.pro.messages.EngineInfoPair
import com.squareup.otto.Subscribe

@Singleton
class StatusEventSubscriber @Inject constructor() {

    @Subscribe
    fun onAntivirusInfoUpdateEvent(event: AntivirusInfoUpdateEvent) {
        MobileSecurityStatusJob.scheduleJob(event.isForceUpdate)
    }

    @Subscribe
    fun onVirusDatabaseUpdated(updateEvent: EngineInfoPair) {
        MobileSecurityStatusJob.scheduleJob(false)
    }
}
