package com.avast.android.mobilesecurity.migration;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.applocking.AppLockingMigrationHelper;
import com.avast.android.mobilesecurity.callblock.CallBlockMigrationHelper;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.notification.NotificationBuilder2;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AppLockingMigrationDoneEvent;
import ua.ixrorex.ams.pro.messages.CallBlockingMigrationDoneEvent;
import ua.ixrorex.ams.pro.messages.CallBlockingNotifications;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.LockingNotificationFactory;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Runs the app locking and call blocking migrations on a background thread, then chooses on the
 * main thread which notification to show.
 */
public class Ams4MigrationTask extends AsyncTask<Void, Void, Ams4MigrationTask.MigrationResult> {

    private final Context context;

    @Inject
    Settings2 mSettings;

    @Inject
    EventBus mBus;

    @Inject
    NotificationBuilder2 mNotificationManager;

    @Inject
    EulaManager2 mEulaHelper;

    @Inject
    AppLockingMigrationHelper mAppLockingMigrationHelper;

    @Inject
    CallBlockMigrationHelper mCallBlockMigrationHelper;

    @Inject
    CallBlockingMigrationReceiver mCallBlockingMigrationReceiver;

    public Ams4MigrationTask(Context context) {
        // Keeps the application context, so the task never holds on to a shorter-lived context
        // while it runs.
        this.context = context.getApplicationContext();
    }

    @Override
    protected MigrationResult doInBackground(Void... voids) {
        return migrate(voids);
    }

    @Override
    protected void onPostExecute(MigrationResult result) {
        handleResult(result);
    }

    /**
     * Performs the actual migration.
     *
     * @param params
     *            Nothing, unused.
     * @return the number of migrated app locking and call blocking items
     */
    protected MigrationResult migrate(Void... params) {
        int callBlockCount = 0;
        int appLockingCount = 0;

        // Fields are injected here on the background thread and stay null until migrate() starts;
        // handleResult() relies on this having run first.
        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);

        appLockingCount = mAppLockingMigrationHelper.migrate();

        // Each apply() follows its migration step and comes before that step's done event is
        // posted.
        mSettings.getAppLocking().markMigrationDone();

        // announce that the app locking migration is done
        mBus.post(new AppLockingMigrationDoneEvent());

        // App locking is migrated and announced before call blocking starts, so listeners see the
        // two done events in that order.
        callBlockCount = mCallBlockMigrationHelper.migrate();

        mSettings.getCallBlocking().markCallBlockMigrationDone();

        mBus.post(new CallBlockingMigrationDoneEvent());

        return new MigrationResult(appLockingCount, callBlockCount);
    }

    /**
     * Handle the migration result and decide whether to show the user a notification.
     *
     * @param result
     *            The migration result to handle.
     */
    protected void handleResult(MigrationResult result) {
        // The base onPostExecute does nothing itself; handleResult() takes over that hook.
        super.onPostExecute(result);

        // show the notification only if the EULA was already accepted
        if (!mEulaHelper.isAccepted()) {
            return;
        }

        // Example: counts (0,0) show nothing, (0,3) show the not-migrated notification, and (2,0)
        // or (2,3) show the done notification and turn on the call blocking migration service and
        // receiver. Nothing is shown before the EULA is accepted.
        if (result.getAppLockingCount() == 0 && result.getCallBlockCount() == 0) {
            // nothing found in any of the migrations, don't show any notification
            return;
        } else if (result.getAppLockingCount() == 0) {
            // nothing migrated for app locking
            mNotificationManager.show(4444,
                    R.id.notification_migration_call_blocker,
                    CallBlockingNotifications.buildAppLockingNotMigratedNotification(context));
        } else {
            // the app locking migration was done
            mNotificationManager.show(4444,
                    R.id.notification_migration_applocking, LockingNotificationFactory.buildMigrationDoneNotification(context));

            // enable the call blocking migration service
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, CallBlockingMigrationService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            // also register the broadcast receiver that runs the migration service
            mCallBlockingMigrationReceiver.register(context);
        }
    }

    /**
     * Run the task on the serial executor.
     */
    public void start() {
        // SERIAL_EXECUTOR runs the tasks queued on it one at a time, so this one waits for any
        // task queued before it.
        executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Immutable pair of counts returned by the two migration helpers.
     */
    static class MigrationResult {
        private final int appLockingCount;
        private final int callBlockCount;

        public MigrationResult(int appLockingCount, int callBlockCount) {
            this.appLockingCount = appLockingCount;
            this.callBlockCount = callBlockCount;
        }

        public int getAppLockingCount() {
            return appLockingCount;
        }

        public int getCallBlockCount() {
            return callBlockCount;
        }
    }
}
