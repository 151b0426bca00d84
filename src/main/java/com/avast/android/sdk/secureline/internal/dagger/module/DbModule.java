/*
 * Binds the location repository as a singleton, built from the Context and preference store
 * supplied through the included base module.
 */
package com.avast.android.sdk.secureline.internal.dagger.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.SecureLinePrefs;
import com.avast.android.sdk.secureline.internal.db.LocationRepository;

@Module(includes = {SecureLineModule.class})
public class DbModule {

	@Provides
	@Singleton
	protected LocationRepository provideDatabase(Context context, SecureLinePrefs settings) {
		return new LocationRepository(context, settings);
	}

}
