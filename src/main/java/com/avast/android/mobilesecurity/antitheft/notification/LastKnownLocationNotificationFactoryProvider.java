/*
 * Dagger factory for AntiTheftAlertNotifier: each get or create call pulls a context and a text
 * builder from the providers and builds a new notifier, so no instance is cached here.
 */
package com.avast.android.mobilesecurity.antitheft.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastKnownLocationNotificationFactoryProvider implements Factory {

    private final Provider<Context> contextProvider;
    private final Provider<LastKnownLocationNotificationTextBuilder> textBuilderProvider;

    public LastKnownLocationNotificationFactoryProvider(Provider<Context> contextProvider, Provider<LastKnownLocationNotificationTextBuilder> textBuilderProvider) {
        this.contextProvider = contextProvider;
        this.textBuilderProvider = textBuilderProvider;
    }

    public AntiTheftAlertNotifier create() {
        return new AntiTheftAlertNotifier(contextProvider.get(), textBuilderProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is fetched from them until get is called.
     */
    public static LastKnownLocationNotificationFactoryProvider create(Provider<Context> contextProvider, Provider<LastKnownLocationNotificationTextBuilder> textBuilderProvider) {
        return new LastKnownLocationNotificationFactoryProvider(contextProvider, textBuilderProvider);
    }

    @Override
    public Object get() {
        return create();
    }
}
