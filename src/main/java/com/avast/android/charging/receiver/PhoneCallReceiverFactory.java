package com.avast.android.charging.receiver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new {@link PhoneCallReceiver} on every get(); the component keeps one.
 */
public final class PhoneCallReceiverFactory implements Factory<PhoneCallReceiver> {
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> busProvider;

    public PhoneCallReceiverFactory(Provider<Context> contextProvider, Provider<EventBus> busProvider) {
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
    }

    @Override
    public PhoneCallReceiver get() {
        return new PhoneCallReceiver(contextProvider.get(), busProvider.get());
    }

    public static PhoneCallReceiverFactory create(Provider<Context> contextProvider, Provider<EventBus> busProvider) {
        return new PhoneCallReceiverFactory(contextProvider, busProvider);
    }
}
