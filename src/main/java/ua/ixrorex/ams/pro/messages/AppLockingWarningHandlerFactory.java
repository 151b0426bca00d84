/*
 * A Dagger factory that builds an AppLockingWarningHandler from four providers: a Context, the
 * AppLocking component, a Navigator and a PurchaseLauncher. get() delegates to create(), which
 * calls every provider's get() anew, so each call builds a new handler and this class caches no
 * instance. The static create only wraps the four providers into a factory.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockingWarningHandlerFactory
implements Factory<AppLockingWarningHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<AppLocking> applockingProvider;
    private final Provider<Navigator> routingProvider;
    private final Provider<PurchaseLauncher> subscriptionProvider;

    public AppLockingWarningHandlerFactory(Provider<Context> contextProvider, Provider<AppLocking> applockingProvider, Provider<Navigator> routingProvider, Provider<PurchaseLauncher> subscriptionProvider) {
        this.contextProvider = contextProvider;
        this.applockingProvider = applockingProvider;
        this.routingProvider = routingProvider;
        this.subscriptionProvider = subscriptionProvider;
    }

    public AppLockingWarningHandler create() {
        // Provider values are passed in the handler constructor's parameter order; a change to
        // that constructor has to be matched here.
        return new AppLockingWarningHandler(this.contextProvider.get(), this.applockingProvider.get(), this.routingProvider.get(), this.subscriptionProvider.get());
    }

    @Override
    public AppLockingWarningHandler get() {
        return create();
    }

    public static AppLockingWarningHandlerFactory create(Provider<Context> contextProvider, Provider<AppLocking> applockingProvider, Provider<Navigator> routingProvider, Provider<PurchaseLauncher> subscriptionProvider) {
        return new AppLockingWarningHandlerFactory(contextProvider, applockingProvider, routingProvider, subscriptionProvider);
    }
}
