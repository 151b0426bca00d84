/*
 * Dagger module that provides the application context, the feed logger and analytics held by the
 * ApplicationInitializer, a main-thread Handler, and one thread pool sized from the device's
 * processor count.
 */
package com.avast.android.mobilesecurity

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.avast.android.dagger.Application
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import ua.ixrorex.ams.pro.messages.FirebaseFeedLogger
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class AppModule(
	private val initializer: ApplicationInitializer,
	private val application: MobileSecurityApplication
) {

	companion object {

		private val CORE_COUNT = Runtime.getRuntime().availableProcessors()

		/**
		 * Core threads equal processors minus one, clamped to between 2 and 4. For example, 8
		 * cores give 4 and 2 cores give 2.
		 */
		private val POOL_SIZE = Math.max(2, Math.min(AppModule.CORE_COUNT - 1, 4))

		/**
		 * For example, 8 cores give 17.
		 */
		private val MAX_POOL_SIZE = AppModule.CORE_COUNT * 2 + 1
	}

	@Application
	@Provides
	fun provideContext(): Context? {
		return application
	}

	@Provides
	fun provideInitializerComponent(): FirebaseFeedLogger? {
		return initializer.feedLogger
	}

	@Provides
	fun provideFirebaseAnalytics(): FirebaseAnalytics? {
		return initializer.firebaseAnalytics
	}

	@Singleton
	@Provides
	fun provideMainHandler(): Handler? {
		return Handler(Looper.getMainLooper())
	}

	@Singleton
	@Provides
	fun provideExecutor(): ThreadPoolExecutor? {
		// Threads above the core size end after 30 seconds idle. The queue is unbounded, so extra
		// tasks wait there.
		return ThreadPoolExecutor(
			AppModule.POOL_SIZE,
			AppModule.MAX_POOL_SIZE,
			30, TimeUnit.SECONDS, LinkedBlockingQueue()
		)
	}
}
