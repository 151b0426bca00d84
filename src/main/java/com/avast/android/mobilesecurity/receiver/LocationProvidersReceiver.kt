package com.avast.android.mobilesecurity.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.avast.android.dagger.Application
import javax.inject.Inject
import ua.ixrorex.ams.pro.messages.EventBus
import ua.ixrorex.ams.pro.messages.LocationStatusChangedEvent

/**
 * A simple class listening for change in device's *any* LocationProvider (GPS, network, ..). Any change
 * is posted to the event bus so that subscribers can act appropriately.
 */
class LocationProvidersReceiver @Inject constructor(
    @param:Application private val appContext: Context,
    private val eventBus: EventBus
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent, or one without an action, is ignored.
        val action = intent?.action ?: return

        // just notify any subscribers
        if (LocationManager.PROVIDERS_CHANGED_ACTION == action) {

            // Each providers-changed broadcast posts a new event. Repeated broadcasts are not
            // filtered.
            eventBus
                .post(LocationStatusChangedEvent())
        }
    }

    fun register() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Registered on the application context, so registration is not tied to any activity's
        // lifetime.
        appContext.registerReceiver(this, intentFilter)
    }

}
