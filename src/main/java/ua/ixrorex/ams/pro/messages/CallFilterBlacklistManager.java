/*
 * Builds the call-filter blacklist and publishes it through the inherited publish, always under
 * the key "callFilterBlacklist". rebuildBlacklist starts a background AsyncTask, while
 * onCallFilterAddNumberEvent adds one number on the thread that posts the event. Both paths first
 * run isReportingEnabled and publish an empty Bundle when it fails. The seeded flag in Settings2
 * is shared by both paths. The first run that reads the BlackListEntry table without error sets
 * it, and from then on a published list holds only the numbers passed in that call, not the table
 * contents.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.otto.Subscribe;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.database.model.BlackListEntry;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.networksecurity.utils.AsyncTaskUtils;

import dagger.Lazy;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps {@link BlackListEntry} blacklist up to date.
 *
 */
@Singleton
public class CallFilterBlacklistManager extends AsyncBundleSource {

    /**
     * Remembers the last background task so that createBlacklist can refuse to start a second one
     * until this one reaches FINISHED.
     */
    private AsyncTask<String, Void, Void> blacklistTask;

    private final Lazy<BlackListDao> blackListDao;
    private final Lazy<CallBlockingController> callBlocker;
    private final Settings2 settings;
    private final GdprConsentManager gdprManager;


    /**
     * Casts the incoming object to Bundle, so any other type throws ClassCastException, and then
     * keeps only the blacklist key.
     */
    @Override
    protected Bundle buildBundle(Object object) {
        return filterBundle((Bundle) object);
    }


    @Inject
    CallFilterBlacklistManager(Lazy<BlackListDao> listDao,
                               Lazy<CallBlockingController> callBlocker,
                               Settings2 settings,
                               GdprConsentManager gdprManager) {
        this.blackListDao = listDao;
        this.callBlocker = callBlocker;
        this.gdprManager = gdprManager;
        this.settings = settings;
    }


    /**
     * Copies just the "callFilterBlacklist" list into a fresh Bundle and drops every other key; a
     * missing or empty list yields an empty Bundle.
     */
    protected synchronized Bundle filterBundle(Bundle bundle) {

        Bundle result = new Bundle();
        ArrayList<String> list = bundle.getStringArrayList("callFilterBlacklist");

        if (list != null && list.size() > 0) {
            result.putStringArrayList("callFilterBlacklist", list);
        }

        return result;
    }

    /**
     * Passes no incremental numbers, so once seeding has succeeded this publishes nothing unless
     * reporting is disabled, in which case it publishes an empty Bundle.
     */
    void rebuildBlacklist() {
        createBlacklist();
    }

    private void createBlacklist(String... incrementalUpdates) {
        // The empty Bundle is published even while an earlier task is still running.
        if (!isReportingEnabled()) {
            // ensure empty config
            FeatureNames.phoneRep.debug("Creating blacklist. Reporting is disabled. Update with empty config.");
            publish(new Bundle());
            return;
        }

        // from now on run only if flag is false (= re-seed required) or incrementals available
        if ((incrementalUpdates == null || incrementalUpdates.length < 1)
                && settings.getCallBlocking().isBlacklistSeeded()) {
            // nothing changed and seeding already executed
            FeatureNames.phoneRep.debug("Creating blacklist. Trying to RE-init with empty values. Do nothing.");
            return;
        }

        // A task that is still PENDING or RUNNING makes this call return, and any incremental
        // numbers passed in are dropped.
        if (blacklistTask != null && blacklistTask.getStatus() != AsyncTask.Status.FINISHED) {
            FeatureNames.phoneRep.debug("Creating blacklist. Previous task is already running. Do nothing.");
            return;
        }

        // doInBackground calls loadBlacklist and publish on the task's worker thread, not on the
        // caller's thread.
        blacklistTask = new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... incrementalUpdates) {
                Bundle newConfig = new Bundle();
                ArrayList<String> blacklist = loadBlacklist(incrementalUpdates);
                newConfig.putStringArrayList("callFilterBlacklist", blacklist);
                publish(newConfig);

                return null;
            }
        };

        // The incremental numbers become the task's params and reach doInBackground as its
        // varargs.
        AsyncTaskUtils.execute(blacklistTask, incrementalUpdates);
    }

    /**
     * Runs loadBlacklist synchronously and does not consult blacklistTask. If seeding has not yet
     * happened, the full table query therefore runs on the event-posting thread.
     */
    private void addNumberToBlacklist(String number) {
        if (!isReportingEnabled()) {
            // ensure empty config
            FeatureNames.phoneRep.debug("Updating blacklist. Reporting is disabled. Update with empty config.");
            publish(new Bundle());
            return;
        }

        Bundle newConfig = new Bundle();
        ArrayList<String> blacklist = loadBlacklist(number);
        newConfig.putStringArrayList("callFilterBlacklist", blacklist);
        publish(newConfig);

        FeatureNames.phoneRep.debug("Blacklist updated with number: %s.", number);
    }

    /**
     * Three checks run in order: the call-blocking controller must be enabled, analytics consent
     * must not be an explicit false, and the remote flag must be true. For example, enabled
     * blocking with consent still null passes the second check but still fails if the flag is
     * absent.
     */
    private boolean isReportingEnabled() {
        // blacklist can be only set for call blocking feature
        if (!callBlocker.get().isEnabled()) {
            FeatureNames.phoneRep.debug("Checking conditions for reporting. CallBlocker feature disabled. Do nothing.");
            return false;
        }

        // check product development setting
        Boolean allowProductDevelopment = gdprManager.getAnalyticsConsent();
        if (allowProductDevelopment != null) {
            if (!allowProductDevelopment) {
                FeatureNames.phoneRep.debug("Checking conditions for reporting. GDPR Product development disabled. Do nothing.");
                // PD is disabled, do not create nor populate the blacklist
                return false;
            }
        }

        // The false passed as the third argument is what getBoolean returns when the key is
        // absent, so a missing key keeps reporting off.
        if (!com.avast.android.shepherd2.d.c().getBoolean("PhoneRep", "callFilterBlacklistEnabled", false)) {
            FeatureNames.phoneRep.debug("Checking conditions for reporting. Disabled by Shepherd. Do nothing.");
            return false;
        }

        return true;
    }

    /**
     * Example: unseeded, with table rows A (active), B (inactive) and null, and incrementals "C"
     * and "", this returns [A, C] and sets the flag. Once seeded, incremental "C" alone gives [C].
     * After a SQLException only the incrementals are returned and the flag stays false, so the
     * next call retries the seed.
     */
    private ArrayList<String> loadBlacklist(String... incrementalUpdates) {
        ArrayList<String> blacklist = new ArrayList<>();
        boolean seedFailed = false;

        if (!settings.getCallBlocking().isBlacklistSeeded()) {
            try {
                // first time only
                // seed blacklist with all items from the table
                List<BlackListEntry> items = blackListDao.get().queryForAll();

                // A null result from queryForAll is treated as zero rows, so the list stays empty
                // but seeding still counts as done.
                int noOfItems = (items == null ? 0 : items.size());

                for (int i = 0; i < noOfItems; i++) {
                    BlackListEntry entry = items.get(i);
                    if (entry == null) {
                        continue;
                    }

                    // report active only phone numbers to PhoneRep
                    if (entry.isActive()) {
                        blacklist.add(entry.getPhoneNumber());
                    }
                }
            } catch (SQLException e) {
                FeatureNames.phoneRep.error(e, "Failed to load data from BlackListEntry table.");
                seedFailed = true;
            }
        }

        // add the newly added numbers to the list
        if (incrementalUpdates != null && incrementalUpdates.length > 0) {
            for (int i = 0; i < incrementalUpdates.length; i++) {
                // TextUtils.isEmpty is true for both null and "", so neither kind of entry is
                // added.
                if (!TextUtils.isEmpty(incrementalUpdates[i])) {
                    blacklist.add(incrementalUpdates[i]);
                }
            }
        }

        // set a flag that db seeding was executed once and we don't need to run it again
        // incremental updates will be done only
        // The flag is set on every call that did not fail to read the table, so later calls skip
        // the table query.
        if (!seedFailed) {
            FeatureNames.phoneRep.debug("Blacklist seeded.");
            settings.getCallBlocking().setBlacklistSeeded(true);
        }

        return blacklist;
    }


    /**
     * Otto delivers this only after PhoneRepManager.init has registered this instance on the bus.
     */
    @Subscribe
    public void onCallFilterAddNumberEvent(CallFilterAddNumberEvent event) {
        addNumberToBlacklist(event.getNumber());
    }
}
