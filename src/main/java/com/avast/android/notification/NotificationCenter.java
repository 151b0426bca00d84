package com.avast.android.notification;

import com.avast.android.notification.internal.config.AppConfig;
import com.avast.android.notification.internal.config.ConfigProviderModule;
import com.avast.android.notification.internal.di.ComponentHolder;
import com.avast.android.notification.internal.di.NotificationCenterComponentImpl;
import com.avast.android.notification.internal.di.NotificationCenterModule;
import com.avast.android.notification.internal.push.PushCommandHandler;
import com.avast.android.notification.internal.push.PushConfig;
import com.avast.android.notification.safeguard.SafeGuardChecker;
import com.avast.android.push.ModulePushMessageListener;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Entry point for the NotificationCenter, base component providing access to
 * {@link ModulePushMessageListener}, {@link PushConfig} and
 * {@link NotificationDispatcher} components.
 */
@Singleton
public class NotificationCenter {

    /**
     * Volatile, and read and written only inside synchronized static methods, so initialization
     * state is visible across threads.
     */
    private static volatile boolean initialized;

    private final AppConfig config;
    /**
     * Lazy providers, so each dependency is built on first use rather than when the center is
     * created.
     */
    private final Lazy<NotificationBuilder2> notificationDispatcherLazy;
    private final Lazy<PushCommandHandler> pushServiceLazy;
    private final Lazy<PushConfig> pushNotificationsLazy;
    private final Lazy<SafeGuardChecker> safeGuardLazy;

    @Inject
    public NotificationCenter(AppConfig config, Lazy<NotificationBuilder2> notificationDispatcherLazy,
            Lazy<PushCommandHandler> pushServiceLazy,
            Lazy<PushConfig> pushNotificationsLazy, Lazy<SafeGuardChecker> safeGuardLazy) {
        this.config = config;
        this.notificationDispatcherLazy = notificationDispatcherLazy;
        this.pushServiceLazy = pushServiceLazy;
        this.pushNotificationsLazy = pushNotificationsLazy;
        this.safeGuardLazy = safeGuardLazy;
    }

    /**
     * Configures notifications.
     *
     * @param notificationConfig contains user defined configuration
     */
    public void configure(NotificationCenterConfig notificationConfig) {
        // Replaces the configuration after initialization. Calling initialize again would not.
        config.setConfig(notificationConfig);
    }

    /**
     * Returns the push handler of the notification commands.
     *
     * @return ModulePushMessageListener
     */
    public ModulePushMessageListener getPushService() {
        return pushServiceLazy.get();
    }

    /**
     * Returns instance of PushConfig.
     *
     * @return PushConfig
     */
    public PushConfig getPushNotifications() {
        return pushNotificationsLazy.get();
    }

    /**
     * Returns instance of SafeGuard checker.
     *
     * @return SafeGuardChecker
     */
    public SafeGuardChecker getSafeGuard() {
        return safeGuardLazy.get();
    }

    /**
     * Obtains instance of Notification Center.
     *
     * @return NotificationCenter
     * @throws IllegalStateException thrown when called before {@link #initialize(NotificationCenterConfig)}
     */
    public static synchronized NotificationCenter getInstance() throws IllegalStateException {
        // Fails fast instead of returning a center backed by no component.
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized yet!");
        }
        // The component keeps the single instance, so every call returns the same center.
        return ComponentHolder.getComponent().getNotificationCenter();
    }

    /**
     * Verifies if already initialized.
     *
     * @return true if already initialized
     */
    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Initialization of notifications, builds Dagger component graph.
     *
     * @param config configuration class
     * @return NotificationCenter
     */
    public static synchronized NotificationCenter initialize(NotificationCenterConfig config) {
        // A repeated call returns the existing instance and ignores the new config. Later changes
        // go through configure.
        if (isInitialized()) {
            return getInstance();
        }
        ComponentHolder.setComponent(
                NotificationCenterComponentImpl.builder()
                        .setCenterModule(
                                new NotificationCenterModule(config.getContext(), config.getTracker(),
                                        config.getBurger(), config.getSettings()))
                        .setConfigModule(new ConfigProviderModule(new AppConfig(config)))
                        .build());
        // The flag is set only after the component is stored. Anyone who sees it true therefore
        // always finds a component.
        initialized = true;
        return getInstance();
    }

    /**
     * Returns notification dispatcher.
     *
     * @return NotificationBuilder2
     */
    public NotificationBuilder2 getDispatcher() {
        return notificationDispatcherLazy.get();
    }
}
