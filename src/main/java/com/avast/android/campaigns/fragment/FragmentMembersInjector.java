/*
 * Fills the five injected fields of BaseCampaignFragment from Dagger providers. injectMembers
 * casts its argument and hands it to injectFields, which takes one value from each provider per
 * call and assigns it through a static setter. The setters are public and static so
 * NativeOverlayFragmentMembersInjector can reuse them for the base fields.
 */
package com.avast.android.campaigns.fragment;

import com.avast.android.campaigns.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.ActionIntentBuilder;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;

public final class FragmentMembersInjector implements MembersInjector {
    private Provider<EventTracker> purchaseFlowTrackingHelperProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<HttpMetadataProvider> metadataStorageProvider;
    private Provider<ActionIntentBuilder> actionHelperProvider;
    private Provider<CampaignPreferences> settingsProvider;

    public FragmentMembersInjector(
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
        // Any instance that is not a BaseCampaignFragment fails here with a ClassCastException.
        injectFields((BaseCampaignFragment) instance);
    }

    public void injectFields(BaseCampaignFragment instance) {
        // The providers are asked again on each call, so whether fragments share instances depends
        // on the providers.
        injectPurchaseFlowTrackingHelper(instance, purchaseFlowTrackingHelperProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectMetadataStorage(instance, metadataStorageProvider.get());
        injectActionHelper(instance, actionHelperProvider.get());
        injectSettings(instance, settingsProvider.get());

    }

    public static void injectPurchaseFlowTrackingHelper(BaseCampaignFragment instance,
            EventTracker purchaseFlowTrackingHelper) {
        // Direct writes work because the fields are protected and this class is in the same
        // package.
        instance.mPurchaseFlowTrackingHelper = purchaseFlowTrackingHelper;
    }

    public static void injectEventBus(BaseCampaignFragment instance, EventBus eventBus) {
        // Sets the field declared in BaseCampaignFragment; the same-named field in
        // BaseNativeOverlayFragment stays untouched.
        instance.mEventBus = eventBus;
    }

    public static void injectMetadataStorage(BaseCampaignFragment instance,
            HttpMetadataProvider metadataStorage) {
        instance.mMetadataStorage = metadataStorage;
    }

    public static void injectActionHelper(BaseCampaignFragment instance, ActionIntentBuilder actionHelper) {
        instance.mActionHelper = actionHelper;
    }

    public static void injectSettings(BaseCampaignFragment instance, CampaignPreferences settings) {
        instance.mSettings = settings;
    }
}
