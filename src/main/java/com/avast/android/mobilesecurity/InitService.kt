/*
 * Service that runs the ApplicationInitializer for each start command and then stops itself. It
 * runs the work on the calling thread, or on a background pool when started with background_init
 * set.
 */
package com.avast.android.mobilesecurity

import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.avast.android.mobilesecurity.service.BaseService
import com.avast.android.mobilesecurity.service.ServiceMarker
import com.avast.android.mobilesecurity.util.ServiceStarter
import ua.ixrorex.ams.pro.messages.BackgroundTask

class InitService : BaseService(), ServiceMarker {

	/**
	 * Resolved lazily on first use, so applicationContext is read only once the service is
	 * running, not during construction.
	 */
	private val applicationInitializer : ApplicationInitializer by lazy {
		val applicationContext = applicationContext
		MobileSecurityApplication.resolve(applicationContext).applicationInitializer
	}

	companion object {

		@JvmStatic
		fun start(context: Context, backgroundInit: Boolean? = false) {
			val intent = Intent(context, InitService::class.java)
			intent.putExtra("background_init", backgroundInit)
			ServiceStarter.startServiceCompat(context, intent)
		}

	}

	override fun onBind(intent: Intent): IBinder? {
		return null
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// A null intent, as delivered when the system restarts a START_STICKY service, takes the
		// inline path.
		if (intent != null && intent.getBooleanExtra("background_init", false)) {
			object : BackgroundTask() {
				override fun doWork() {
					initialize()
				}
			}.startOnPool()
		} else {
			initialize()
		}
		return START_STICKY
	}

	private fun initialize() {
		applicationInitializer.initialize()
		// Runs after initialization returns. On the background path this happens on the pool
		// thread.
		stopSelf()
	}

}
