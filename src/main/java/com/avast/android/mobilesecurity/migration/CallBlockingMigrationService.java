package com.avast.android.mobilesecurity.migration;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.database.model.BlackListEntry;
import com.avast.android.mobilesecurity.service.BaseService;
import com.avast.android.mobilesecurity.service.ServiceMarker;
import com.avast.android.mobilesecurity.util.ServiceStarter;
import com.avast.android.notification.NotificationBuilder2;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CallBlockingNotifications;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelper;

/**
 * Checks each ringing call while call blocking is off. If the stored flags or black list would
 * have blocked the call, it notifies the user once and then turns itself and its receiver off.
 */
public class CallBlockingMigrationService extends BaseService implements ServiceMarker {

    @Inject
    BlackListDao mBlackListDao;

    @Inject
    CallBlockingController mCallBlockingController;

    @Inject
    CallBlockingMigrationReceiver mCallBlockingMigrationReceiver;

    @Inject
    PhoneNumberHelper mContactsHelper;

    @Inject
    NotificationBuilder2 mNotificationManager;

    /**
     * Tasks still running. The list is only touched on the main thread, in onStartCommand and
     * onPostExecute, so it needs no lock.
     */
    private final List<CheckCallTask> activeTasks = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // While the kill switch is on, the service stops without being restarted and checks no
        // number.
        if (!isEnabled()) {
            FeatureNames.common.debug("CallBlockingMigrationService is disabled by a killswitch.");
            return stopSelfNotSticky();
        }
        // A null intent comes from a sticky restart. There is no number to check, so the service
        // only stops if nothing is still running.
        if (intent == null) {
            finishIfIdle();
            return START_STICKY;
        }
        CheckCallTask checkCallTask = new CheckCallTask();
        // Added before execution, so finishIfIdle() cannot see an empty list while this task runs.
        activeTasks.add(checkCallTask);
        // THREAD_POOL_EXECUTOR lets checks for separate calls run in parallel.
        checkCallTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, intent);
        return START_STICKY;
    }

    private void finishIfIdle() {
        // Stops only when every tracked task is FINISHED; an empty list stops at once.
        for (CheckCallTask checkCallTask : activeTasks) {
            if (checkCallTask.getStatus() != AsyncTask.Status.FINISHED) {
                return;
            }
        }
        activeTasks.clear();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static void start(Context context, String incomingNumber) {
        Intent intent = new Intent(context, CallBlockingMigrationService.class);
        // The extra key is read back in CheckCallTask. The number may be null.
        intent.putExtra("phone_number", incomingNumber);

        ServiceStarter.startServiceCompat(context, intent);
    }

    private class CheckCallTask extends AsyncTask<Intent, Object, Void> {
        @Override
        protected Void doInBackground(Intent... params) {
            if (params == null || params.length < 1) {
                return null;
            }
            Intent intent = params[0];

            String phoneNumber = intent.getStringExtra("phone_number");

            processNumber(phoneNumber);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onTaskFinished(aVoid);
        }

        protected void onTaskFinished(Void result) {
            // Runs on the main thread, the same thread that adds to activeTasks.
            activeTasks.remove(this);
            finishIfIdle();
        }
    }

    /**
     * Rules in order: hidden number (flag bit 1), number with no contact (bit 2), black list by
     * lookup key, then black list by number. Example: flags 3 with an empty number matches the
     * first rule. Flags 2 with a number not in contacts matches the second.
     */
    private void processNumber(String incomingNumber) {
        // no need to migrate anything if call blocking is already enabled
        if (mCallBlockingController.isEnabled()) {
            // disable the migration service and its receiver
            disableMigration();
            return;
        }

        // Get call-blocking flags.
        int flags = mCallBlockingController.getFlags();
        FeatureNames.callBlock.debug("Blocking status for migration: " + incomingNumber + " & " + flags);

        boolean foundInBlackList = false;

        // Hidden numbers were blocked and this number is hidden.
        if ((flags & 1) == 1 && TextUtils.isEmpty(incomingNumber)) {
            foundInBlackList = true;
            FeatureNames.callBlock.info("Showing migration notification for hidden phone number.");
        } else {
            List<String> lookupKeys;

            // Without permissions the lookup keys stay empty, so with bit 2 set every number
            // counts as unknown.
            if (mCallBlockingController.hasAllPermissions()) {
                lookupKeys = mContactsHelper.getLookupKeys(incomingNumber);
            } else {
                lookupKeys = Collections.emptyList();
            }

            // Unknown numbers were blocked and this number has no contact.
            if ((flags & 2) == 2 && lookupKeys.isEmpty()) {
                foundInBlackList = true;
                FeatureNames.callBlock.info("Showing migration notification for unknown calls & incoming phone number wasn'tfound in contacts.");
            } else {
                // Also reached when bit 1 is set but the number is present. An empty number skips
                // the number comparison.
                long matchId = findBlackListMatch(lookupKeys, incomingNumber);
                if (matchId != -1) {
                    foundInBlackList = true;
                }
            }
        }

        // Don't show notification, black list entry not found.
        if (!foundInBlackList) {
            // Service and receiver stay enabled, so later calls are checked again.
            return;
        }

        // Uses the same notification id 4444 as Ams4MigrationTask.
        mNotificationManager.show(4444, R.id.notification_migration_call_blocker,
                CallBlockingNotifications.buildAppLockingMigratedNotification(this));

        // Disable migrate service.
        disableMigration();
    }

    /**
     * Looks for specified lookup keys or number in the current black list.
     *
     * @param lookupKeys
     *            Contact's lookup keys, can be empty.
     * @param normalizedNumber
     *            Incoming number or empty, if not available (eg. for hidden numbers).
     * @return ID of a black list entry or <code>-1</code> if not present.
     */
    private int findBlackListMatch(List<String> lookupKeys, String normalizedNumber) {
        // Try to match lookup key(s).
        int id;
        // Lookup keys are tried before the number; the first matching entry's id is returned.
        id = findBlackListEntry(lookupKeys);
        if (id != -1) {
            return id;
        }

        // Could not match lookup keys, try comparing the incoming number.
        if (TextUtils.isEmpty(normalizedNumber)) {
            return -1;
        }

        id = matchBlackListEntry(normalizedNumber);
        if (id != -1) {
            return id;
        }

        return -1;
    }

    /**
     * Tries to find a black list entry that matches the given lookup keys.
     *
     * @param lookupKeys
     *            Lookup keys to find entries for.
     * @return ID of black list entry that matches given lookup keys or <code>-1</code> if not found.
     */
    private int findBlackListEntry(List<String> lookupKeys) {
        // A SQLException on one key is logged and the next key is still tried.
        for (String lookupKey : lookupKeys) {
            try {
                BlackListEntry entry = mBlackListDao.findByLookupKey(lookupKey, false);
                if (entry == null) {
                    continue;
                }

                return entry.getId();
            } catch (SQLException e) {
                FeatureNames.callBlock.error("Unable to obtain entries on black list.");
            }
        }
        return -1;
    }

    /**
     * Tries to find a black list entry that matches given number.
     *
     * @param normalizedNumber
     *            Phone number to match.
     * @return ID of black list entry that matches given number or <code>-1</code> if not found.
     */
    private int matchBlackListEntry(String normalizedNumber) {
        List<BlackListEntry> blackListEntries;
        try {
            // A read failure counts as no match.
            blackListEntries = mBlackListDao.getActiveEntries();
        } catch (SQLException e) {
            FeatureNames.callBlock.error("Unable to obtain entries on black list.");
            return -1;
        }

        if (blackListEntries == null || blackListEntries.isEmpty()) {
            return -1;
        }

        for (BlackListEntry blackListEntry : blackListEntries) {
            // Only active entries are compared, and the first one that numbersMatch accepts wins.
            if (mContactsHelper.numbersMatch(blackListEntry.getPhoneNumber(), normalizedNumber)) {
                return blackListEntry.getId();
            }
        }

        return -1;
    }

    /**
     * Unregisters the broadcast receiver and disables the service.
     */
    private void disableMigration() {
        // Disabling the component keeps new starts from reaching this service until
        // Ams4MigrationTask enables it again. DONT_KILL_APP leaves the running process alive.
        getPackageManager().setComponentEnabledSetting(new ComponentName(this, CallBlockingMigrationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Does nothing if the receiver's flag says it is not registered.
        mCallBlockingMigrationReceiver.unregister(getApplicationContext());
    }
}
