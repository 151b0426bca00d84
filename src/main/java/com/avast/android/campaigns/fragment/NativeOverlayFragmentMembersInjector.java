/*
 * Injects a BaseNativeOverlayFragment. Its five base fields are set through
 * FragmentMembersInjector's static setters. Then the event bus field that
 * BaseNativeOverlayFragment declares, which hides the base field, is set as well.
 */
package com.avast.android.campaigns.fragment;

import com.avast.android.campaigns.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.ActionIntentBuilder;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;

public final class NativeOverlayFragmentMembersInjector implements MembersInjector {
    private Provider<EventTracker> purchaseFlowTrackingHelperProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<HttpMetadataProvider> metadataStorageProvider;
    private Provider<ActionIntentBuilder> actionHelperProvider;
    private Provider<CampaignPreferences> settingsProvider;

    public NativeOverlayFragmentMembersInjector(
            Provider<EventTracker> purchaseFlowTrackingHelperProvider,
            Provider<EventBus> eventBusProvider,
            Provider<HttpMetadataProvider> metadataStorageProvider,
            Provider<ActionIntentBuilder> actionHelperProvider,
            Provider<CampaignPreferences> settingsProvider) {
        this.purchaseFlowTrackingHelperProvider = purchaseFlowTrackingHelperProvider;
        this.eventBusProvider = eventBusProvider;
        this.metadataStorageProvider = metadataStorageProvider;
        this.actionHelperProvider = actionHelperProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a BaseNativeOverlayFragment fails here with a
        // ClassCastException.
        injectFields((BaseNativeOverlayFragment) instance);
    }

    public void injectFields(BaseNativeOverlayFragment instance) {
        FragmentMembersInjector.injectPurchaseFlowTrackingHelper(instance, purchaseFlowTrackingHelperProvider.get());
        FragmentMembersInjector.injectEventBus(instance, eventBusProvider.get());
        FragmentMembersInjector.injectMetadataStorage(instance, metadataStorageProvider.get());
        FragmentMembersInjector.injectActionHelper(instance, actionHelperProvider.get());
        FragmentMembersInjector.injectSettings(instance, settingsProvider.get());
        // The provider is asked a second time, so the two event bus fields hold the same object
        // only when it returns the same instance each time.
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(BaseNativeOverlayFragment instance, EventBus eventBus) {
        // Assigns the subclass's own field, the one the overlay subclasses post their events
        // through.
        instance.mEventBus = eventBus;
    }
}
