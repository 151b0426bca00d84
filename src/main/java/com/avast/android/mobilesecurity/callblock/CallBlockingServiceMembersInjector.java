/*
 * Dagger members injector that fills the dependency fields of a CallBlockingService instance. The
 * kill-switch checker is fetched immediately and passed to ServiceInjector. The other eight
 * dependencies are stored as DoubleCheck.lazy wrappers, so each is resolved on its first
 * Lazy.get() and that value is reused by the wrapper afterwards. The static inject methods set a
 * single field from a supplied Lazy, for callers that wire fields one at a time.
 */
package com.avast.android.mobilesecurity.callblock;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.mobilesecurity.wakelock.WakeLockManager;

import ua.ixrorex.ams.pro.messages.PhoneNumberHelper;
import ua.ixrorex.ams.pro.messages.TimeoutChecker;

public final class CallBlockingServiceMembersInjector implements MembersInjector {
    /**
     * Providers are stored as given; none of them is queried until injectFields runs.
     */
    private Provider<KillSwitchChecker> killSwitchProvider;
    private Provider<ActivityLogHelper> activityLogHelperProvider;
    private Provider<BlackListDao> blackListDaoProvider;
    private Provider<BlockHistoryDao> blockHistoryDaoProvider;
    private Provider<TimeoutChecker> callHelperProvider;
    private Provider<PhoneNumberHelper> contactsHelperProvider;
    private Provider<CallBlockingController> callBlockingControllerProvider;
    private Provider<ThreadPoolExecutor> executorProvider;
    private Provider<WakeLockManager> wakeLockProviderProvider;

    public CallBlockingServiceMembersInjector(
            Provider<KillSwitchChecker> killSwitchProvider,
            Provider<ActivityLogHelper> activityLogHelperProvider,
            Provider<BlackListDao> blackListDaoProvider,
            Provider<BlockHistoryDao> blockHistoryDaoProvider,
            Provider<TimeoutChecker> callHelperProvider,
            Provider<PhoneNumberHelper> contactsHelperProvider,
            Provider<CallBlockingController> callBlockingControllerProvider,
            Provider<ThreadPoolExecutor> executorProvider,
            Provider<WakeLockManager> wakeLockProviderProvider) {
        this.killSwitchProvider = killSwitchProvider;
        this.activityLogHelperProvider = activityLogHelperProvider;
        this.blackListDaoProvider = blackListDaoProvider;
        this.blockHistoryDaoProvider = blockHistoryDaoProvider;
        this.callHelperProvider = callHelperProvider;
        this.contactsHelperProvider = contactsHelperProvider;
        this.callBlockingControllerProvider = callBlockingControllerProvider;
        this.executorProvider = executorProvider;
        this.wakeLockProviderProvider = wakeLockProviderProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any instance that is not a CallBlockingService.
        injectFields((CallBlockingService) instance);
    }

    public void injectFields(CallBlockingService instance) {
        // Only this dependency is fetched eagerly, so a failing provider surfaces here during
        // injection rather than on first use.
        ServiceInjector.injectKillSwitch(instance, killSwitchProvider.get());
        // Each injection creates new Lazy wrappers, so two service instances do not share memoized
        // values through this class, although the underlying providers may still return shared
        // objects.
        instance.mActivityLogHelper = DoubleCheck.lazy(activityLogHelperProvider);
        instance.mBlackListDao = DoubleCheck.lazy(blackListDaoProvider);
        instance.mBlockHistoryDao = DoubleCheck.lazy(blockHistoryDaoProvider);
        instance.mCallHelper = DoubleCheck.lazy(callHelperProvider);
        instance.mContactsHelper = DoubleCheck.lazy(contactsHelperProvider);
        instance.mCallBlockingController = DoubleCheck.lazy(callBlockingControllerProvider);
        // The executor is deferred as well, so the pool is not obtained until the service first
        // calls get on it.
        instance.mExecutor = DoubleCheck.lazy(executorProvider);
        instance.mWakeLockProvider = DoubleCheck.lazy(wakeLockProviderProvider);
    }

    /**
     * Writes the field directly, so CallBlockingService must keep these fields visible within this
     * package. The caller supplies the Lazy and so decides when, and how often, it resolves.
     */
    public static void injectActivityLogHelper(CallBlockingService instance, Lazy<ActivityLogHelper> activityLogHelper) {
        instance.mActivityLogHelper = activityLogHelper;
    }

    public static void injectBlackListDao(CallBlockingService instance, Lazy<BlackListDao> blackListDao) {
        instance.mBlackListDao = blackListDao;
    }

    public static void injectBlockHistoryDao(CallBlockingService instance, Lazy<BlockHistoryDao> blockHistoryDao) {
        instance.mBlockHistoryDao = blockHistoryDao;
    }

    public static void injectCallHelper(CallBlockingService instance, Lazy<TimeoutChecker> callHelper) {
        instance.mCallHelper = callHelper;
    }

    public static void injectContactsHelper(CallBlockingService instance, Lazy<PhoneNumberHelper> contactsHelper) {
        instance.mContactsHelper = contactsHelper;
    }

    public static void injectCallBlockingController(CallBlockingService instance,
            Lazy<CallBlockingController> callBlockingController) {
        instance.mCallBlockingController = callBlockingController;
    }

    public static void injectExecutor(CallBlockingService instance, Lazy<ThreadPoolExecutor> executor) {
        instance.mExecutor = executor;
    }

    public static void injectWakeLockProvider(CallBlockingService instance, Lazy<WakeLockManager> wakeLockProvider) {
        instance.mWakeLockProvider = wakeLockProvider;
    }
}
