package com.avast.android.sdk.antitheft.internal;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.avast.android.push.PushConfig;
import com.avast.android.push.PushManager;
import com.avast.android.push.PushMessageListener;
import com.avast.android.sdk.antitheft.exception.AccountConflictException;
import com.avast.android.sdk.antitheft.exception.AntiTheftIllegalStateException;
import com.avast.android.sdk.antitheft.exception.InvalidConfigException;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;
import com.avast.android.sdk.antitheft.internal.api.SettingsChangeBuilder;
import com.avast.android.sdk.antitheft.internal.api.SettingsWriter;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageReceiver;
import com.avast.android.sdk.antitheft.internal.protection.RestoreReceiver;
import com.avast.android.sdk.antitheft.internal.receiver.PhoneCallReceiver;
import com.avast.android.sdk.antitheft.internal.receiver.SimChangeReceiver;
import com.avast.android.sdk.antitheft.internal.telephony.MessageSender;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobManagerCreateException;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AbilityChecker;
import ua.ixrorex.ams.pro.messages.ActivityHandler;
import ua.ixrorex.ams.pro.messages.AlarmController;
import ua.ixrorex.ams.pro.messages.AntiTheftComponent;
import ua.ixrorex.ams.pro.messages.AntiTheftConfig;
import ua.ixrorex.ams.pro.messages.DeviceAdminFeature;
import ua.ixrorex.ams.pro.messages.AntiTheftJobCreator;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;
import ua.ixrorex.ams.pro.messages.AntiTheftMarker;
import ua.ixrorex.ams.pro.messages.AntiTheftState;
import ua.ixrorex.ams.pro.messages.DialAndLaunch;
import ua.ixrorex.ams.pro.messages.AvastAccountController;
import ua.ixrorex.ams.pro.messages.BatteryListener;
import ua.ixrorex.ams.pro.messages.CallControl;
import ua.ixrorex.ams.pro.messages.CloudBackupManager;
import ua.ixrorex.ams.pro.messages.CommandHandler;
import ua.ixrorex.ams.pro.messages.CommandMarker;
import ua.ixrorex.ams.pro.messages.BlockAccessConfig;
import ua.ixrorex.ams.pro.messages.ConnectivityMonitor;
import ua.ixrorex.ams.pro.messages.DataConnectionEnabler;
import ua.ixrorex.ams.pro.messages.DeviceConfigProvider;
import ua.ixrorex.ams.pro.messages.DeviceLockController;
import ua.ixrorex.ams.pro.messages.DeviceLockStatus;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.GoogleApiClientHolder;
import ua.ixrorex.ams.pro.messages.Initializer;
import ua.ixrorex.ams.pro.messages.MyAvastProvider;
import ua.ixrorex.ams.pro.messages.LocationController;
import ua.ixrorex.ams.pro.messages.LockController;
import ua.ixrorex.ams.pro.messages.LockScreenAttempts;
import ua.ixrorex.ams.pro.messages.Logger;
import ua.ixrorex.ams.pro.messages.PinManager;
import ua.ixrorex.ams.pro.messages.PinRequestPolicy;
import ua.ixrorex.ams.pro.messages.PreferenceAccess;
import ua.ixrorex.ams.pro.messages.ProtectedStorage;
import ua.ixrorex.ams.pro.messages.ProtectionComponent;
import ua.ixrorex.ams.pro.messages.RebootAction;
import ua.ixrorex.ams.pro.messages.RemoteControlProvider;
import ua.ixrorex.ams.pro.messages.SecretCodeVerifier;
import ua.ixrorex.ams.pro.messages.SecureRandomFix;
import ua.ixrorex.ams.pro.messages.ServiceController;
import ua.ixrorex.ams.pro.messages.SettingsStore;
import ua.ixrorex.ams.pro.messages.SettingsStore2;
import ua.ixrorex.ams.pro.messages.SimTrustMonitor;
import ua.ixrorex.ams.pro.messages.SimpleCallback;
import ua.ixrorex.ams.pro.messages.Startable2;
import ua.ixrorex.ams.pro.messages.StatusFlagsProvider;
import ua.ixrorex.ams.pro.messages.StatusListener;
import ua.ixrorex.ams.pro.messages.RecordAudio;
import ua.ixrorex.ams.pro.messages.TheftieStarter;
import ua.ixrorex.ams.pro.messages.ThreadSafeHolder;
import ua.ixrorex.ams.pro.messages.Token;
import ua.ixrorex.ams.pro.messages.TheftieStorage;
import ua.ixrorex.ams.pro.messages.WakeLockManager;

/**
 * SDK Core logic class.
 */
@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue", "SameParameterValue"})
public class AntiTheftCore {

    // This is volatile so the double-checked locking in getOrCreateInstance hands other threads a
    // fully constructed instance.
    @SuppressLint("StaticFieldLeak")
        // Should be ignored, Application Context is used
    private static volatile AntiTheftCore sInstance;
    /**
     * Alarms firing interval
     */
    private static final long ALARM_RESTORE_PERIOD = 15 * 60 * 1000; //15min
    /**
     * Request code used at setting pending intent regarding alarms.
     */
    private static final int ALARM_REQUEST_CODE = 0;

    // This is set only at the end of completeInit, which runs on the executor thread. Until then
    // isInitialized stays false.
    private volatile boolean mInitialized = false;
    private boolean mDeviceConfigEnabled = false;
    // This stays null unless the device config provider reported support. Callers of
    // getProtectionService must handle null.
    private volatile GoogleApiClientHolder mProtectionService = null;

    /**
     * Holds the initialization listeners.
     */
    private final List<AntiTheftManager.InitListener> mInitListeners = new ArrayList<>();


    // The receivers are created on first activation and reused across later turn on and turn off
    // cycles.
    private SmsMessageReceiver smsMessageReceiver;
    private SimChangeReceiver simChangeReceiver;
    private PhoneCallReceiver phoneCallReceiver;

    // AntiTheft components injected during build step
    @Inject
    AbilityChecker mAbilityHelper;
    // These fields stay null until injectDependencies runs inside initialize. isRunning,
    // isActivated and getValidationResult guard against that; the plain getters return null.
    @Inject
    com.avast.android.sdk.antitheft.internal.api.RegistrationManager mDeviceRegistrationProvider;
    @Inject
    Initializer mAdcProvider;
    @Inject
    SettingsStore mInternalSettingsProvider;
    @Inject
    SettingsStore2 mSettingsProvider;
    @Inject
    DeviceAdminFeature mDeviceAdminProvider;
    @Inject
    LockController mProtectionProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.protection.ProtectionCallbacks mInternalProtectionProvider;
    @Inject
    ThreadSafeHolder mConfigProvider;
    @Inject
    RecordAudio mRecordAudioProvider;
    @Inject
    SimpleCallback mSimInfoProvider;
    @Inject
    DialAndLaunch mDialAndLaunchProvider;
    @Inject
    StatusListener mCcProvider;
    @Inject
    RebootAction mRebootProvider;
    @Inject
    DataConnectionEnabler mDataConnectionProvider;
    @Inject
    AvastAccountController mInternalMyAvastProvider;
    @Inject
    MyAvastProvider mMyAvastProvider;
    @Inject
    SettingsWriter mUpdateRequestProvider;
    @Inject
    LocationController mLocationProvider;
    @Inject
    AlarmController mMessageProvider;
    @Inject
    SecretCodeVerifier mPinProvider;
    @Inject
    ActivityHandler mRequestPinProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.admin.DeviceAdmin mInternalDeviceAdminProvider;
    @Inject
    TheftieStorage mTheftieStorageProvider;
    @Inject
    TheftieStarter mTheftieProvider;
    @Inject
    MessageSender mSendSmsProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.telephony.PhoneCallProvider mCallProvider;
    @Inject
    ServiceController mSirenProvider;
    @Inject
    SimTrustMonitor mInternalSimInfoProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.protection.theftie.CameraProvider mCameraProvider;
    @Inject
    ProtectionComponent mLockAppProvider;
    @Inject
    Token mStateChangeProvider;
    @Inject
    CallControl mInternalCcProvider;
    @Inject
    AntiTheftState mStateProvider;
    @Inject
    LockScreenAttempts mLockScreenPinValidateProviderProvider;
    @Inject
    DeviceLockController mLockScreenProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider mInternalLockScreenProvider;
    @Inject
    PinManager mInternalPinProvider;
    @Inject
    CommandHandler mCommandProvider;
    @Inject
    StatusFlagsProvider mValidationProvider;
    @Inject
    SettingsChangeBuilder mUpdateRequestHelper;
    @Inject
    ProtectedStorage mHardResetProtectionProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.command.InternalCommandProvider mInternalCommandProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.cloud.CloudUploadProvider mInternalCloudUploadProvider;
    @Inject
    CloudBackupManager mCloudUploadProvider;
    @Inject
    Startable2 mShepherdProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.feature.FeatureProvider mInternalAppFeatureProvider;
    @Inject
    CommandMarker mAppFeatureProvider;
    @Inject
    PinRequestPolicy mInternalRequestPinProvider;
    @Inject
    PreferenceAccess mPreferences;
    @Inject
    com.avast.android.sdk.antitheft.internal.protection.block.BlockAccessProvider mInternalBlockAccessProvider;
    @Inject
    AntiTheftConfigValidator mAntiTheftConfigValidator;
    @Inject
    BlockAccessConfig mBlockAccessProvider;
    @Inject
    BatteryListener mInternalBatteryProvider;
    @Inject
    AntiTheftMarker mBluetoothGuard;
    @Inject
    AntiTheftBackendApi mApi;
    @Inject
    PushMessageListener mPushMessageListener;
    @Inject
    WakeLockManager mWakeLockProvider;
    @Inject
    ConnectivityMonitor mConnectionProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.location.LocationDataProvider mLocationDataProvider;
    @Inject
    com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider mLocationReportingProvider;
    @Inject
    DeviceConfigProvider mDeviceConfigProvider;
    @Inject
    RemoteControlProvider mRemoteControlProvider;

    // This is lazy so PushConfig is only built when completeInit finds the siren enabled.
    @Inject
    Lazy<PushConfig> mPushConfigLazy;

    // This is lazy; it is resolved only for the client ID log line in restoreState.
    @Inject
    Lazy<Ffl2Manager> mFfl2Lazy;


    /**
     * Common context. While loading AntiTheft Core it holds Application Context.
     */
    @SuppressWarnings("MemberName")
    protected final Context mContext;

    // This guard makes the repeated initBasics calls from finishInit no-ops. It is volatile
    // because finishInit runs on the executor thread.
    private volatile boolean mBasicsInitialized = false;

    // This list is changed under the instance lock. In this class it is iterated only from
    // activate and deactivate, which are reached through the synchronized turnOn and turnOff.
    private final List<AntiTheftStateListener> mStateListeners = new ArrayList<>();

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private AntiTheftComponent mComponent;


    // Only the application context is kept, so an Activity passed in is not retained. A null
    // factory leaves the provider's default in place.
    AntiTheftCore(Context context, ComponentProvider.ComponentFactory componentFactory) {
        mContext = context.getApplicationContext();
        Logger.setDefaultTag("Anti-Theft-SDK");

        try {
            // A SecurityException is logged and construction continues without the fix.
            SecureRandomFix.apply();
        } catch (SecurityException e) {
            AntiTheftLog.LOGGER.warn(e, "Failed to fix SecureRandom");
        }

        final ComponentProvider provider = new ComponentProvider();

        if (componentFactory != null) {
            provider.setFactory(componentFactory);
            AntiTheftLog.LOGGER.info("AntiTheftComponent is using delegate");
        }

        // Building the component does not fill the @Inject fields. That waits for
        // injectDependencies during initialize.
        mComponent = provider.createComponent(mContext, this);
        AntiTheftLog.LOGGER.debug("AntiTheftComponent built.");
    }

    /**
     * Get the current instance of AntiTheft Core.
     *
     * @return The AntiTheft Core instance.
     * @throws IllegalStateException Always when there is no instance already created.
     */
    public static AntiTheftCore getInstance() {
        // This throws until getOrCreateInstance has been called with a non-null context.
        if (sInstance == null) {
            throw new IllegalStateException("AntiTheft core is not initialized!");
        } else {
            return sInstance;
        }
    }

    /**
     * Get or create AntiTheft core instance.
     *
     * @param context Context. It can be {@code null}, in that case an exception is thrown
     *                when there is no instance already created.
     * @return The AntiTheft Core instance.
     * @throws IllegalStateException When there is no instance already created and {@link Context} is {@code null}.
     */
    public static AntiTheftCore getOrCreateInstance(Context context) {
        // With a null context no instance can be built, so this throws if none exists yet.
        if (context == null) {
            return getInstance();
        } else {
            if (sInstance == null) {
                synchronized (AntiTheftCore.class) {
                    // The second check inside the lock stops two racing threads from both
                    // constructing an instance.
                    if (sInstance == null) {
                        sInstance = new AntiTheftCore(context);
                    }
                }
            }
            return sInstance;
        }
    }

    private AntiTheftCore(Context context) {
        this(context, null);
    }

    //========================================================================================
    // Lifecycle: create, init, [turn on, off]
    //========================================================================================

    /**
     * Checks if AntiTheft is running on the device.
     *
     * @return True if AntiTheft is running on the device.
     */
    public boolean isRunning() {
        // The null check covers calls made before dependencies are injected.
        return mStateProvider != null && mStateProvider.isDeviceRegistered();
    }


    //========================================================================================
    // Lifecycle: init
    //========================================================================================

    /**
     * Get Dagger component instance.
     *
     * @return Dagger component instance.
     */
    public AntiTheftComponent getComponent() {
        return mComponent;
    }

    /**
     * Get state provider used by AntiTheft Pro instance
     *
     * @return stateProvider
     */
    public AntiTheftState getStateProvider() {
        return mStateProvider;
    }

    /**
     * Get AntiTheft SettingsProvider instance.
     *
     * @return SettingsProvider instance.
     */
    public SettingsStore2 getSettingsProvider() {
        return mSettingsProvider;
    }

    /**
     * Get internal AntiTheft SettingsProvider instance.
     *
     * @return Internal SettingsProvider instance.
     */
    public SettingsStore getInternalSettingsProvider() {
        return mInternalSettingsProvider;
    }

    public ServiceController getSirenProvider() {
        return mSirenProvider;
    }

    /**
     * Get AntiTheft LockScreenProvider instance.
     *
     * @return LockScreenProvider instance.
     */
    public DeviceLockController getLockScreenProvider() {
        return mLockScreenProvider;
    }

    public com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider getInternalLockScreenProvider() {
        return mInternalLockScreenProvider;
    }

    /**
     * Get AntiTheft LockAppProvider instance.
     *
     * @return LockAppProvider instance.
     */
    public ProtectionComponent getLockAppProvider() {
        return mLockAppProvider;
    }

    /**
     * Get MessageProvider instance.
     *
     * @return MessageProvider instance.
     */
    public AlarmController getMessageProvider() {
        return mMessageProvider;
    }

    /**
     * Get CommandProvider instance.
     *
     * @return CommandProvider instance.
     */
    public CommandHandler getCommandProvider() {
        return mCommandProvider;
    }

    /**
     * Get internal CommandProvider instance.
     *
     * @return internal CommandProvider instance.
     */
    public com.avast.android.sdk.antitheft.internal.command.InternalCommandProvider getInternalCommandProvider() {
        return mInternalCommandProvider;
    }

    /**
     * Get PinProvider instance.
     *
     * @return PinProvider instance.
     */
    public SecretCodeVerifier getPinProvider() {
        return mPinProvider;
    }

    /**
     * Get RequestPinProvider instance.
     *
     * @return RequestPinProvider instance.
     */
    public ActivityHandler getRequestPinProvider() {
        return mRequestPinProvider;
    }

    /**
     * Get DeviceAdminProvider instance.
     *
     * @return DeviceAdminProvider instance.
     */
    public DeviceAdminFeature getDeviceAdminProvider() {
        return mDeviceAdminProvider;
    }

    /**
     * Get AntiTheft ProtectionProvider instance.
     *
     * @return ProtectionProvider instance.
     */
    public LockController getProtectionProvider() {
        return mProtectionProvider;
    }

    /**
     * Get internal ProtectionProvider instance.
     *
     * @return Internal ProtectionProvider instance.
     */
    public com.avast.android.sdk.antitheft.internal.protection.ProtectionCallbacks getInternalProtectionProvider() {
        return mInternalProtectionProvider;
    }

    /**
     * Get internal BatteryProvider instance.
     *
     * @return Internal BatteryProvider instance.
     */
    public BatteryListener getInternalBatteryProvider() {
        return mInternalBatteryProvider;
    }

    /**
     * Get AntiTheft ConfigProvider instance.
     *
     * @return ConfigProvider instance.
     */
    public ThreadSafeHolder getConfigProvider() {
        return mConfigProvider;
    }

    /**
     * Get TheftieProvider instance.
     *
     * @return TheftieProvider instance.
     */
    public TheftieStarter getTheftieProvider() {
        return mTheftieProvider;
    }

    /**
     * Get TheftieStorageProvider instance.
     *
     * @return TheftieStorageProvider instance.
     */
    public TheftieStorage getTheftieStorageProvider() {
        return mTheftieStorageProvider;
    }

    /**
     * Get RecordAudioProvider instance.
     *
     * @return RecordAudioProvider instance.
     */
    public RecordAudio getRecordAudioProvider() {
        return mRecordAudioProvider;
    }

    /**
     * Get SimInfoProvider instance.
     *
     * @return SimInfoProvider instance.
     */
    public SimpleCallback getSimInfoProvider() {
        return mSimInfoProvider;
    }

    /**
     * Get DialAndLaunchProvider instance.
     *
     * @return DialAndLaunchProvider instance.
     */
    public DialAndLaunch getDialAndLaunchProvider() {
        return mDialAndLaunchProvider;
    }

    /**
     * Get internal CallProvider instance.
     *
     * @return Internal CallProvider instance.
     */
    public com.avast.android.sdk.antitheft.internal.telephony.PhoneCallProvider getCallProvider() {
        return mCallProvider;
    }

    /**
     * Get AntiTheft CcProvider instance.
     *
     * @return CcProvider instance.
     */
    public StatusListener getCcProvider() {
        return mCcProvider;
    }

    /**
     * Get LocationReportingProvider instance.
     *
     * @return LocationReportingProvider instance.
     */
    public com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider getLocationReportingProvider() {
        return mLocationReportingProvider;
    }

    /**
     * Returns the provider for cloud upload.
     *
     * @return CloudUploadProvider instance.
     */
    public CloudBackupManager getCloudUploadProvider() {
        return mCloudUploadProvider;
    }

    /**
     * AVC account provider.
     */
    public MyAvastProvider getMyAvastProvider() {
        return mMyAvastProvider;
    }

    /**
     * Get UpdateRequestProvider instance.
     *
     * @return UpdateRequestProvider instance.
     */
    public SettingsWriter getUpdateRequestProvider() {
        return mUpdateRequestProvider;
    }

    /**
     * AVC device provider.
     */
    public com.avast.android.sdk.antitheft.internal.api.RegistrationManager getDeviceRegistrationProvider() {
        return mDeviceRegistrationProvider;
    }

    /**
     * Reboot provider
     */
    public RebootAction getRebootProvider() {
        return mRebootProvider;
    }

    /**
     * Internal feature provider
     */
    public com.avast.android.sdk.antitheft.internal.feature.FeatureProvider getInternalAppFeatureProvider() {
        return mInternalAppFeatureProvider;
    }

    /**
     * Event listener provider.
     */
    public com.avast.android.sdk.antitheft.internal.PushMessageForwarder getEventListener() {
        return mEventListener;
    }

    @Inject
    com.avast.android.sdk.antitheft.internal.PushMessageForwarder mEventListener;

    //========================================================================================
    // Lifecycle: create, init, [turn on, off]
    //========================================================================================

    /**
     * Check whether the SDK has been configured with proper credentials.
     *
     * @return Flag showing whether configuration of this feature is valid.
     */
    public boolean isConfigured() {
        // Zero means no status flags are set. Before injection getValidationResult returns 1, so
        // this is false.
        return getValidationResult() == 0;
    }

    /**
     * Initialize AntiTheft instance with specified settings.
     *
     * @param settings     AntiTheft configuration.
     * @param initListener Listener to notify after initialization.
     * @throws AccountConflictException When another application conflicts with this one.
     * @throws InvalidConfigException   When parameters are not valid.
     */
    public synchronized void initialize(final AntiTheftConfig settings,
                                        final AntiTheftManager.InitListener initListener) throws
            AccountConflictException, InvalidConfigException {

        // The flag is set only by completeInit on the executor, so this rejects a repeat call once
        // that step has run.
        if (mInitialized) {
            throw new IllegalStateException("AntiTheft already initialized!");
        }

        // Injection must come first because validation and applyConfig use injected fields. The
        // config must be stored before initBasics, whose components need it.
        injectDependencies();
        validateConfig(settings);
        applyConfig(settings);
        initBasics();

        // initialize returns before start-up completes. The listener is called later from the
        // executor thread.
        AntiTheftExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                finishInit(initListener);
            }
        });

    }

    protected void validateConfig(final AntiTheftConfig settings) {
        mAntiTheftConfigValidator.validate(settings);
    }

    // This also caches device config support, which completeInit reads later.
    private void injectDependencies() throws AccountConflictException {

        mComponent.injectFields(this);
        AntiTheftLog.LOGGER.debug("AntiTheftComponent injections completed.");

        mDeviceConfigEnabled = mDeviceConfigProvider.isSupported();


    }

    // initialize has already run initBasics, so those calls here return at once. completeInit does
    // the remaining start-up.
    private void finishInit(final AntiTheftManager.InitListener initListener) {
        // restore persisted settings
        mHardResetProtectionProvider.activate();

        // A failed restore is logged, and start-up continues with whatever settings are present.
        if (mHardResetProtectionProvider.isEnabled()) {
            try {
                mHardResetProtectionProvider.restore();
                AntiTheftLog.LOGGER.debug("Protected settings successfully loaded");
            } catch (Exception e) {
                AntiTheftLog.LOGGER.warn(e, "Backup from protected storage failed");
            }
            initBasics();
            completeInit();
        } else {
            AntiTheftLog.LOGGER.warn("AntiTheft initialized without loading protected settings");
            initBasics();
            completeInit();
        }

        // The listener is dereferenced without a check, so it must not be null. It is notified
        // before the registered listeners.
        initListener.onInitCompleted();

        // The listeners are copied under the lock so they are called without holding it. This also
        // lets a listener add or remove listeners during its callback.
        List<AntiTheftManager.InitListener> initListeners = new ArrayList<>();
        synchronized (this) {
            initListeners.addAll(mInitListeners);
        }
        for (AntiTheftManager.InitListener listener : initListeners) {
            listener.onInitCompleted();
        }
    }

    /**
     * Components that require reliable information about configuration and credentials get initialized.
     */
    private void initBasics() {
        // Set only after both components initialize. If either throws, the next call retries both.
        if (mBasicsInitialized) {
            return;
        }

        mInternalMyAvastProvider.initialize();

        mAdcProvider.initialize();

        mBasicsInitialized = true;
    }

    /**
     * Components that do not require access to reliable information about user and configuration get initialized.
     */
    private synchronized void completeInit() {
        // This is synchronized and idempotent, so only the first completed call performs start-up.
        if (mInitialized) {
            return;
        }

        AntiTheftConfig settings = mConfigProvider.getValue();

        // A null config counts as siren disabled. In that case push setup is left to the hosting
        // application.
        if (settings != null && settings.isSirenEnabled()) {
            PushManager.getInstance().init(mPushConfigLazy.get());
        } else {
            AntiTheftLog.LOGGER.debug("Push won't be initialized. Leaving it for application.");
        }

        mDeviceRegistrationProvider.refresh();

        // The protection service exists only when device config is supported; otherwise the getter
        // keeps returning null.
        if (mDeviceConfigEnabled) {
            mProtectionService = new GoogleApiClientHolder();
            mProtectionService.connect(mContext);
        }


        mInternalCloudUploadProvider.start();


        // Initialize AntiTheft Job Manager with its job creator
        initJobManager();


        // set AntiTheft core initialized
        mInitialized = true;

        // run first launch setup
        runFirstLaunchSetup();

        // restore things, if needed
        restoreState();

        // set repetitive alarm which will restore state after reboot
        scheduleRestoreAlarm();
    }

    // If the job manager cannot be created, this is logged and scheduled jobs are unavailable.
    private void initJobManager() {
        try {
            JobManager.create(mContext).addJobCreator(new AntiTheftJobCreator());
        } catch (JobManagerCreateException e) {
            AntiTheftLog.LOGGER.debug("Unable to initialize Job Manager. No Job here");
        }
    }

    /**
     * Run all things that should happen after first launch of AntiTheft (i.e. first launch of AntiTheft that was created).
     */
    private void runFirstLaunchSetup() {
        // This runs once per persisted state. If reportSims throws, the marker is not set and the
        // setup repeats on the next start.
        if (mStateProvider.isFirstLaunchOver()) {
            return;
        }

        AntiTheftLog.LOGGER.info("About to begin first-launch setup.");
        mInternalSimInfoProvider.reportSims();
        mStateProvider.markFirstLaunchOver();
    }

    /**
     * Restore things that were running before termination of this configured AntiTheft instance from the same process
     * or a new one.
     */
    private void restoreState() {

        // shouldBeOn is the persisted enabled state, so this re-enables AntiTheft after a process
        // restart.
        boolean shouldBeOn = mStateProvider.isEnabled();
        if (shouldBeOn) {
            try {
                // completeInit already holds this instance's lock, and re-entering the
                // synchronized turnOn is allowed. If turnOn fails, all of the restore below is
                // skipped.
                turnOn();
            } catch (AntiTheftIllegalStateException e) {
                AntiTheftLog.LOGGER.error(e, "Anti-Theft was enabled, but can't be activated.");
                return;
            }
        }

        mMessageProvider.start();
        mLocationReportingProvider.restore();
        mLocationDataProvider.start();
        mLocationDataProvider.refresh();


        // Blocking is resumed only if it was active before termination.
        if (mInternalBlockAccessProvider.isBlocking()) {
            mInternalBlockAccessProvider.startBlocking();

        }

        // check if SIM trusted
        mInternalSimInfoProvider.checkSimTrust();

        mInternalCcProvider.restoreState();

        mInternalCloudUploadProvider.stop();

        // mark call as finished
        mStateProvider.endCall();

        // Time to restore actual lock state
        DeviceLockStatus lockStatus = mLockScreenProvider.getLockStatus();

        // try to lock device when AntiTheft is enabled and its lock provider says it is locked
        if (shouldBeOn && (lockStatus == DeviceLockStatus.LOCKED || lockStatus == DeviceLockStatus.KEYGUARD)) {
            try {
                // The lock is re-applied only when AntiTheft is enabled and the status is LOCKED
                // or KEYGUARD. A failure is logged and the restore continues.
                mLockScreenProvider.enable();
            } catch (AntiTheftIllegalStateException e) {
                AntiTheftLog.LOGGER.error(e.getMessage());
            }
        }

        // now start shepherd
        mShepherdProvider.start();
        mInternalAppFeatureProvider.restoreFeatures();

        AntiTheftLog.LOGGER.info("AntiTheft Core was restored.");

        // Either the lazy lookup or the key ids may be null before FFL2 is ready. This affects
        // only this log line.
        try {
            AntiTheftLog.LOGGER.debug("Client ID: " + mFfl2Lazy.get().getAuthKeyId() + ", " + mFfl2Lazy.get().getAccountKeyId());
        } catch (NullPointerException e) {
            AntiTheftLog.LOGGER.debug("Client ID: N/A (FFL2 is probably not yet ready)");
        }

    }

    /**
     * Test initialization status.
     *
     * @return True if AntiTheft is initialized, false otherwise.
     */
    public boolean isInitialized() {
        // This is true only after completeInit, not merely after initialize returns.
        return mBasicsInitialized && mInitialized;
    }

    /**
     * Add initialization listener.
     *
     * @param initListener Listener of initialization.
     */
    public synchronized void addInitListener(AntiTheftManager.InitListener initListener) {
        // finishInit copies the list once. A listener added after that copy is never called, so
        // callers should also check isInitialized.
        mInitListeners.add(initListener);
    }

    /**
     * Remove initialization listener.
     *
     * @param initListener Listener of initialization.
     */
    public synchronized void removeInitListener(AntiTheftManager.InitListener initListener) {
        mInitListeners.remove(initListener);
    }

    /**
     * Add instance listener.
     *
     * @param stateListener Listener to start/stop event.
     */
    public synchronized void addStateListener(AntiTheftStateListener stateListener) {
        // Listeners are notified on turn on and off, after the config's own notification provider.
        mStateListeners.add(stateListener);
    }

    /**
     * Apply AntiTheft Config.
     *
     * @param config {@link AntiTheftConfig} instance.
     */
    protected void applyConfig(final AntiTheftConfig config) {
        // The GUID is read back from the stored config value, not taken from the argument.
        mConfigProvider.setValue(AntiTheftConfig.newBuilder(config).build());

        // Store the installation GUID from the config
        mStateProvider.setInstallationGuid(mConfigProvider.getValue().getGuid());
    }

    //========================================================================================
    // Lifecycle: [turn on, off], update, dispose
    //========================================================================================

    public synchronized void turnOn() throws AntiTheftIllegalStateException {
        // The exception carries the validation flags, which are 1 if called before injection.
        if (!isConfigured()) {
            throw new AntiTheftIllegalStateException(
                    "Antitheft is not properly configured. Cannot be turned on.", getValidationResult());
        }

        activate();

        AntiTheftLog.LOGGER.warn("AntiTheft turned on.");
    }

    /**
     * Deactivate the feature.
     *
     * @throws AntiTheftIllegalStateException When trying to turn Antitheft off in other state than on
     */
    public synchronized void turnOff() throws AntiTheftIllegalStateException {
        // Turning off when not enabled throws with flags 0.
        if (!isActivated()) {
            throw new AntiTheftIllegalStateException("AntiTheft hasn't been activated", 0);
        }

        deactivate();
        AntiTheftLog.LOGGER.warn("AntiTheft turned off.");
    }

    /**
     * Get activation information.
     *
     * @return Activation state of the AntiTheft SDK.
     */
    public boolean isActivated() {
        // The null check covers calls made before injection.
        return mStateProvider != null && mStateProvider.isEnabled();
    }

    protected void activate() {
        // SIMs are reported only on the transition from disabled. The steps below run on every
        // call, including the restore after each process start.
        if (!mStateProvider.isEnabled()) {
            mStateProvider.setEnabled(true);
            mInternalSimInfoProvider.reportSims();
        }

        // Rescheduling cancels first, so repeated activation leaves a single alarm.
        scheduleRestoreAlarm();
        registerReceivers();
        mShepherdProvider.start();

        // notify listeners
        AntiTheftStateListener listener = getConfigProvider().getValue().getNotificationProvider();
        // The notification provider may be null. It is notified before the registered listeners.
        if (listener != null) {
            listener.onTurnedOn();
        }
        for (AntiTheftStateListener stateListener : mStateListeners) {
            stateListener.onTurnedOn();
        }
    }

    // The enabled flag is persisted as false only after the lock screen and blocking are stopped,
    // and before unlocking.
    private void deactivate() {
        // turn off dial&launch mode
        if (mDialAndLaunchProvider.isEnabled()) {
            mDialAndLaunchProvider.setEnabled(false);
        }
        cancelRestoreAlarm();

        unregisterReceivers();

        // The lock screen is disabled unconditionally, even if it was not locked.
        mLockScreenProvider.disable();
        mInternalBlockAccessProvider.stopBlocking();
        mStateProvider.setEnabled(false);
        mProtectionProvider.unlock();

        AntiTheftStateListener listener = getConfigProvider().getValue().getNotificationProvider();
        if (listener != null) {
            listener.onTurnedOff();
        }
        for (AntiTheftStateListener stateListener : mStateListeners) {
            stateListener.onTurnedOff();
        }
    }

    // The value 1 means injection has not run yet. Otherwise the provider's flags are returned,
    // and 0 means configured.
    public int getValidationResult() {
        // There might be an instance of SDK that had not enough time to be fully initialized
        if (mValidationProvider == null) {
            return 1;
        } else {
            return mValidationProvider.getStatusFlags();
        }
    }

    public GoogleApiClientHolder getProtectionService() {
        return mProtectionService;
    }

    // ==========================================================================================
    // Private handling of start-restore alarm (should run also after reboot/device restart)
    // ==========================================================================================

    /**
     * Schedules the restore broadcast to be run repeatedly (every {@link #ALARM_RESTORE_PERIOD}). Any previously
     * scheduled alarm is cancelled first.
     */
    private void scheduleRestoreAlarm() {
        // Cancelling first keeps at most one repeating alarm for this PendingIntent.
        cancelRestoreAlarm();

        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        // be sure alarm is not null
        if (alarmManager == null) {
            return;
        }

        // set alarm to repeatedly elapse and run restore
        try {
            // ELAPSED_REALTIME does not wake the device. The first fire comes one period from now,
            // for example at 1,000,000 ms elapsed it is 1,900,000 ms, then roughly every 900,000
            // ms. Being inexact, the system may batch it. On a SecurityException no alarm is set.
            alarmManager.setInexactRepeating(
                    AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + ALARM_RESTORE_PERIOD,
                    ALARM_RESTORE_PERIOD,
                    createRestorePendingIntent()
            );
        } catch (SecurityException ignored) {
            // disregard this
        }
    }

    private void registerReceivers() {
        if(simChangeReceiver == null) {
            smsMessageReceiver = new SmsMessageReceiver();
        }

        if(simChangeReceiver == null) {
            simChangeReceiver = new SimChangeReceiver();
        }

        if(phoneCallReceiver == null) {
            phoneCallReceiver = new PhoneCallReceiver();
        }


        smsMessageReceiver.register(mContext);
        simChangeReceiver.register(mContext);
        phoneCallReceiver.register(mContext);

    }

    /**
     * Cancel scheduled restore alarm.
     */
    private void cancelRestoreAlarm() {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        // be sure alarm is not null
        if (alarmManager == null) {
            return;
        }

        try {
            // The cancel matches the scheduled alarm because createRestorePendingIntent builds the
            // same component intent with the same request code.
            alarmManager.cancel(createRestorePendingIntent());
        } catch (SecurityException ignored) {
            // disregard this
        }
    }

    private void unregisterReceivers() {
        if(simChangeReceiver != null) {
            smsMessageReceiver.unregister(mContext);
        }

        if(simChangeReceiver != null) {
            simChangeReceiver.unregister(mContext);
        }

        if(phoneCallReceiver != null) {
            phoneCallReceiver.unregister(mContext);
        }
    }

    /**
     * Creates pending intent run by scheduled alarm.
     */
    private PendingIntent createRestorePendingIntent() {
        // The explicit intent to RestoreReceiver plus the fixed request code make every call
        // resolve to the same PendingIntent.
        Intent intent = new Intent(mContext, RestoreReceiver.class);
        return PendingIntent.getBroadcast(mContext, ALARM_REQUEST_CODE, intent, 0);
    }

}
