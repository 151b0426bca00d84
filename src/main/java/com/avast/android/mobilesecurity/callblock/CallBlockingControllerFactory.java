/*
 * Dagger factory for CallBlockingController. It holds one provider per constructor dependency, and
 * on each request it pulls a value from every provider and builds a new controller.
 */
package com.avast.android.mobilesecurity.callblock;

import android.content.Context;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class CallBlockingControllerFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ActivityLogHelper> activityLogHelperProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<CallBlockingReceiver> callBlockingReceiverProvider;
    private final Provider<EulaManager2> eulaHelperProvider;
    private final Provider<Settings2> preferencesProvider;
    private final Provider<NotificationBuilder2> notificationHelperProvider;

    public CallBlockingControllerFactory(Provider<Context> contextProvider, Provider<ActivityLogHelper> activityLogHelperProvider, Provider<EventBus> eventBusProvider, Provider<CallBlockingReceiver> callBlockingReceiverProvider, Provider<EulaManager2> eulaHelperProvider, Provider<Settings2> preferencesProvider,
            Provider<NotificationBuilder2> notificationHelperProvider) {
        this.contextProvider = contextProvider;
        this.activityLogHelperProvider = activityLogHelperProvider;
        this.eventBusProvider = eventBusProvider;
        this.callBlockingReceiverProvider = callBlockingReceiverProvider;
        this.eulaHelperProvider = eulaHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.notificationHelperProvider = notificationHelperProvider;
    }

    @Override
    public Object get() {
        // Factory is used as a raw type here, so the controller comes back as Object; typed
        // callers use createController.
        return createController();
    }

    /**
     * Each call fetches every dependency anew from its provider, in the constructor's parameter
     * order, and builds a new controller. This class caches nothing, so single-instance behaviour
     * has to come from whatever scope wraps it.
     */
    public CallBlockingController createController() {
        return new CallBlockingController(contextProvider.get(), activityLogHelperProvider.get(), eventBusProvider.get(), callBlockingReceiverProvider.get(), eulaHelperProvider.get(), preferencesProvider.get(), notificationHelperProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It only stores the providers, so none of
     * them is queried until get or createController runs.
     */
    public static CallBlockingControllerFactory create(Provider<Context> contextProvider, Provider<ActivityLogHelper> activityLogHelperProvider, Provider<EventBus> eventBusProvider, Provider<CallBlockingReceiver> callBlockingReceiverProvider, Provider<EulaManager2> eulaHelperProvider, Provider<Settings2> preferencesProvider,
            Provider<NotificationBuilder2> notificationHelperProvider) {
        return new CallBlockingControllerFactory(contextProvider, activityLogHelperProvider, eventBusProvider, callBlockingReceiverProvider, eulaHelperProvider, preferencesProvider, notificationHelperProvider);
    }
}
