/*
 * Keeps the EULA acceptance flag in the security section of Settings2 and announces acceptance on
 * the EventBus. acceptEula only stores the flag and posts nothing, so callers that need
 * subscribers told must also call postEulaAcceptedEvent, which posts a new EulaAcceptedEvent on
 * every call.
 */
package com.avast.android.mobilesecurity.eula;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Stores users EULA data settings in {@link ua.ixrorex.ams.pro.messages.Settings2}.
 */
@Singleton
public class EulaManager implements EulaManager2 {

    private final Settings2 settings;

    private final EventBus eventBus;

    @Inject
    public EulaManager(EventBus eventBus, Settings2 settings) {
        this.eventBus = eventBus;
        this.settings = settings;
    }

    @Override
    public boolean isEulaAccepted() {
        return settings.getSecurity().isEulaAccepted();
    }

    @Override
    public void acceptEula() {
        settings.getSecurity().setEulaAccepted(true);
    }

    @Override
    public void postEulaAcceptedEvent() {
        eventBus.post(new EulaAcceptedEvent());
    }
}
