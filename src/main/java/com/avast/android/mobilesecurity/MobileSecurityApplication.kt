/*
 * Acts as the Android Application. In attachBaseContext it installs the out-of-memory handler, a
 * debug logger and a longer finalizer timeout. In onCreate it injects fields from the lazily built
 * pre-EULA graph, registers on the event bus and starts the ApplicationInitializer. It then starts
 * InitService or shows a pre-activation notification. Activity launches, account callbacks and
 * Anti-Theft results pass through it to the initializer, settings, bus and registered listeners,
 * and analytics events wait in a list until the EULA is accepted.
 */
package com.avast.android.mobilesecurity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import com.avast.android.dagger.HasComponent
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper
import com.avast.android.mobilesecurity.antitheft.AntiTheftCallback
import com.avast.android.mobilesecurity.antitheft.AntiTheftInstance
import com.avast.android.mobilesecurity.app.account.AccountErrorHelper
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationController
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiJob
import com.avast.android.mobilesecurity.eula.EulaAcceptedEvent
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker
import com.avast.android.mobilesecurity.util.NetworkState
import com.avast.android.mobilesecurity.util.StartupTimer
import com.avast.android.feed.events.AnalyticsEvent
import com.google.firebase.FirebaseApp
import dagger.Lazy
import java.util.Arrays
import javax.inject.Inject
import ua.ixrorex.ams.pro.messages.AccountReadyCallback
import ua.ixrorex.ams.pro.messages.AvastAccount
import ua.ixrorex.ams.pro.messages.BaseApplication
import ua.ixrorex.ams.pro.messages.DebugLogger
import ua.ixrorex.ams.pro.messages.EventBus
import ua.ixrorex.ams.pro.messages.FeatureNames
import ua.ixrorex.ams.pro.messages.KeyValue
import ua.ixrorex.ams.pro.messages.LockingBurgerEvent
import ua.ixrorex.ams.pro.messages.LoginCallback
import ua.ixrorex.ams.pro.messages.Logger
import ua.ixrorex.ams.pro.messages.NetworkChangedEvent
import ua.ixrorex.ams.pro.messages.NetworkUtils2
import ua.ixrorex.ams.pro.messages.OutOfMemoryHandler
import ua.ixrorex.ams.pro.messages.ScreenOnEvent
import ua.ixrorex.ams.pro.messages.Settings2
import com.squareup.otto.Subscribe
import ua.ixrorex.ams.pro.messages.UuidChangedEvent

open class MobileSecurityApplication() : BaseApplication(), HasComponent, AntiTheftCallback, LoginCallback, AccountReadyCallback {

    @Inject
    lateinit var bus: EventBus

    @Inject
    lateinit var settings: Settings2

    @Inject
    lateinit var activityLogHelper: Lazy<ActivityLogHelper>

    @Inject
    lateinit var preActivationNotificationFactory: PreActivationNotificationController

    val preEulaComponent: PreEulaComponent by lazy { createPreEulaComponent() }
    /**
     * Created on first access and then reused, so getComponent, killSwitchChecker and the launch
     * overrides all share one initializer.
     */
    open val applicationInitializer: ApplicationInitializer by lazy { ApplicationInitializer(this) }
    /**
     * Holds analytics events from dispatchEvent until onEulaAccepted replays and clears them.
     */
    private val pendingEulaEvents = ArrayList<AnalyticsEvent>()
    private val antiTheftListeners = ArrayList<AntiTheftCallback>()

    override fun getComponent(): AppComponent {
        return applicationInitializer.appComponent()
    }

    /**
     * The initializer gets the first chance at every launch; when it reports the intent as
     * handled, the platform never sees it. Otherwise a null options bundle picks the one-argument
     * platform overload.
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        val handled = applicationInitializer.handleActivity(intent, options)

        FeatureNames.common.debug("[MobileSecurityApplication] startActivity:\nintent = $intent; options = $options; handled = $handled")

        if (handled) {
            return
        }

        if (options != null) {
            super.startActivity(intent, options)
        } else {
            super.startActivity(intent)
        }
    }

    /**
     * The one-argument overloads route through the two-argument ones, so every launch passes the
     * handled check.
     */
    override fun startActivity(intent: Intent) {
        startActivity(intent, null)
    }

    override fun startActivities(intents: Array<Intent>, options: Bundle?) {
        val handled = applicationInitializer.handleActivities(intents, options)

        FeatureNames.common.debug("[MobileSecurityApplication] startActivities:\nintents = " + Arrays.toString(intents) + "; options = " + options + "; handled = " + handled)

        if (handled) {
            return
        }

        if (options != null) {
            super.startActivities(intents, options)
        } else {
            super.startActivities(intents)
        }
    }

    override fun startActivities(intents: Array<Intent>) {
        startActivities(intents, null)
    }

    override fun attachBaseContext(base: Context) {
        val timer = StartupTimer(FeatureNames.common, "MobileSecurityApplication.attachBaseContext()")
        timer.start()

        // super must run first so the base context is attached before the steps that use this
        // application.
        super.attachBaseContext(base)
        timer.mark("multidex")
        initMultidex()
        timer.mark("strict mode")
        initStrictMode()
        timer.mark("OOM handler")
        initOomHandler()
        timer.mark("logging")
        timer.stop()
        timer.report()

        // Runs after the timer report, so its cost is not measured.
        increaseFinalizerTimeout()
    }

    override fun onCreate() {
        super.onCreate()

        val context = this

        FirebaseApp.a(context)

        disableFacebookInitProvider()

        // Injection must come before registerBus, because bus is an injected lateinit field.
        preEulaComponent.injectInto(this)
        registerBus()

        applicationInitializer.start()


        // Activated installs start InitService; otherwise only the pre-activation notification is
        // shown.
        if (settings.security.isActivated()) {
            InitService.start(context)
        } else {
            showPreActivationNotification()
        }
    }

    protected open fun showPreActivationNotification() {
        preActivationNotificationFactory.show()
    }

    /**
     * Notifies registered listeners that Anti-Theft is ready.
     */
    override fun onResult(instance: AntiTheftInstance) {
        FeatureNames.amsAntiTheft.debug("Anti-Theft ready, notifying " + antiTheftListeners.size + " listeners.")
        // The list is copied under the instance lock so callbacks run without holding it. A
        // listener may then add or remove listeners during dispatch without affecting this loop.
        val listeners = synchronized(this) { ArrayList(antiTheftListeners) }
        for (listener in listeners) {
            listener.onResult(instance)
        }
    }

    /**
     * On success it tracks an event and logs activity entry (9, 1). A non-null account's uuid is
     * then posted, stored and passed to ApplicationInitializer. The license state is refreshed
     * even when account is null.
     */
    override fun onSuccess(account: AvastAccount?, customTickets: List<KeyValue>) {
        applicationInitializer.burgerSink().get().track(LockingBurgerEvent.createType1(this))
        activityLogHelper.get().addEntryAsync(9, 1)

        if (null != account) {
            bus.post(UuidChangedEvent(account.uuid))
            settings.profile.setUuid(account.uuid)
            ApplicationInitializer.onAccountUuid(account.uuid)
        }

        refreshSubscription()
    }

    /**
     * Unlike onSuccess, this clears the stored uuid by posting, saving and forwarding null.
     */
    override fun onAccountReady(account: AvastAccount) {
        activityLogHelper.get().addEntryAsync(9, 2)
        bus.post(UuidChangedEvent(null))
        settings.profile.setUuid(null)
        ApplicationInitializer.onAccountUuid(null)
        refreshSubscription()
    }

    override fun onError(captchaImageUrl: String) {
        val burgerSink = applicationInitializer.burgerSink().get()
        burgerSink.track(LockingBurgerEvent.createType2Alt(this))
    }

    override fun onErrorCode(account: AvastAccount?, error: Int) {
        val context = this
        val burgerSink = applicationInitializer.burgerSink()

        burgerSink.get().track(LockingBurgerEvent.createType2(context))

        // Both tracking and the error display use the same Lazy sink, which dagger.Lazy resolves
        // to one instance.
        AccountErrorHelper.showError(context, burgerSink.get(), error, true)
    }


    /**
     * Dispatches the analytics events queued before the EULA was accepted.
     */
    @Subscribe
    fun onEulaAccepted(event: EulaAcceptedEvent) {
        // Events are replayed in the order they were queued. Clearing afterwards keeps a repeated
        // EulaAcceptedEvent from sending them again.
        if (!pendingEulaEvents.isEmpty()) {
            for (analyticEvent in pendingEulaEvents) {
                applicationInitializer.feedLogger.trackEvent(analyticEvent)
            }
            pendingEulaEvents.clear()
        }
    }

    /**
     * Hook onto every screen on event so we can check wifi network changes.
     */
    @Subscribe
    fun onScreenOnEvent(event: ScreenOnEvent) {
        // Only a Wi-Fi network that is connecting or connected is checked. The first matching
        // network info is posted, and the new-Wi-Fi job is scheduled while the new-network flag is
        // still unset.
        if (NetworkState.isWifiConnectingOrConnected(applicationContext)) {
            val context = this
            val list = NetworkUtils2.getNetworkInfos(context, ConnectivityManager.TYPE_WIFI)
            if (!list.isEmpty()) {
                bus.post(NetworkChangedEvent(list[0]))
            }

            if (!settings.security.isNewWifiNotified()) {
                NewWifiJob.schedule(context)
            }
        }
    }

    open fun killSwitchChecker(): KillSwitchChecker {
        return applicationInitializer.killSwitch()
    }

    private fun initStrictMode() {
        // Despite the method name, this installs the out-of-memory handler, not a strict-mode
        // policy.
        OutOfMemoryHandler.install(this, false)
    }

    private fun initOomHandler() {
        // Despite the method name, this adds a DebugLogger rather than any out-of-memory handling.
        Logger.addLogger(DebugLogger(false))
    }

    private fun disableFacebookInitProvider() {
        val component = ComponentName(this, "com.facebook.internal.FacebookInitProvider")
        // DONT_KILL_APP keeps the running process alive while the provider component is disabled
        // for later starts.
        packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
    }

    private fun initMultidex() {
    }

    private fun registerBus() {
        bus.register(this)
    }

    private fun refreshSubscription() {
        applicationInitializer.licenseCheckLazy().get().onLicenseStateChanged()
    }

    /**
     * Reflection based hack, which can increase Finalizer timeout.
     * Failures are only logged.
     */
    private fun increaseFinalizerTimeout() {
        try {
            val clazz = Class.forName("java.lang.Daemons")
            val field = clazz.getDeclaredField("MAX_FINALIZE_NANOS")

            field.isAccessible = true
            // The field is static, so null is passed as the receiver. Long.MAX_VALUE replaces the
            // stored nanosecond limit.
            field.set(null, java.lang.Long.MAX_VALUE)
        } catch (e: ClassNotFoundException) {
            // Only these three exception types are caught and logged; any other one leaves
            // attachBaseContext.
            FeatureNames.common.debug(e, "Unable to change finalizer timeout (CNFE)")
        } catch (e: NoSuchFieldException) {
            FeatureNames.common.debug(e, "Unable to change finalizer timeout (NSFE)")
        } catch (e: IllegalAccessException) {
            FeatureNames.common.debug(e, "Unable to change finalizer timeout (IAE)")
        }

    }

    /**
     * Synchronized on the instance, the same monitor that onResult locks while copying the list.
     */
    @Synchronized
    fun addAntiTheftListener(listener: AntiTheftCallback): Boolean {
        return antiTheftListeners.add(listener)
    }

    @Synchronized
    fun removeAntiTheftListener(listener: AntiTheftCallback?) {
        if (listener != null) {
            antiTheftListeners.remove(listener)
        }
    }

    fun dispatchEvent(event: AnalyticsEvent) {
        // Before acceptance, events are only queued; onEulaAccepted later sends them through the
        // same feed logger.
        if (applicationInitializer.isEulaAccepted()) {
            applicationInitializer.feedLogger.trackEvent(event)
        } else {
            pendingEulaEvents.add(event)
        }
    }

    /**
     * Runs once, through the lazy preEulaComponent; subclasses may override it to build a
     * different graph.
     */
    protected open fun createPreEulaComponent(): PreEulaComponent {
        return DaggerApplicationComponent.builder()
                .setPreEulaModule(PreEulaModule(this))
                .build()
    }

    /**
     * The app's graph, under the name most callers use.
     */
    val appComponent: AppComponent
        get() = getComponent()

    /**
     * The kill switch checker, under the name the receivers and jobs use.
     */
    fun getKillSwitchComponent(): KillSwitchChecker = killSwitchChecker()

    companion object {

        @JvmStatic
        fun fromContext(context: Context): MobileSecurityApplication {
            // The cast throws ClassCastException when the application context is not a
            // MobileSecurityApplication.
            return context.applicationContext as MobileSecurityApplication
        }

        @JvmStatic
        fun resolve(context: Context): MobileSecurityApplication = fromContext(context)

        @JvmStatic
        fun getAppComponent(context: Context): AppComponent = fromContext(context).appComponent
    }
}
