/*
 * Base module that the other modules include. It holds the Context passed to its constructor and
 * exposes it, together with singleton preferences and an authorization stopper that gets its tasks
 * through a provider.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AuthorizationStopper;
import ua.ixrorex.ams.pro.messages.AuthorizationTask;
import ua.ixrorex.ams.pro.messages.SecureLinePrefs;

@Module
public class SecureLineModule {

	protected final Context context;

	/**
	 * Because the constructor takes an argument, Dagger cannot create this module itself, so an
	 * instance must be supplied when the component is built.
	 */
	public SecureLineModule(Context context) {
		this.context = context;
	}

    @Provides
    @Singleton
    protected Context provideContext() {
        return context;
    }

	@Provides
	@Singleton
	protected SecureLinePrefs provideSecureLineStore(Context context) {
		return new SecureLinePrefs(context);
	}

    @Provides
    @Singleton
	protected AuthorizationStopper provideSecureLineManager(SecureLinePrefs store, Provider<AuthorizationTask> authorizationTaskProvider) {
		return new AuthorizationStopper(store, authorizationTaskProvider);
    }

}
