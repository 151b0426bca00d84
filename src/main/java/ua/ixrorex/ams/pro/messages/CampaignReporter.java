/*
 * Sends campaign events through an injected CampaignCallback. It sends a one-time batch of
 * first-launch, install, EULA-accepted and other-app feature events, guarded by a flag in the
 * security settings. It also sends single anti-theft state and app update events, plus trial start
 * and end events derived from stored trial timing. Settings2 supplies the stored times and flags
 * that decide what is sent, and records what has been reported. The Ffl2Manager config sits behind
 * Lazy and is only fetched when one particular other package is installed.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.mobilesecurity.util.PackageUtils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Takes care of reporting first campaign messages (install, first launch, eula accepted...).
 */
@Singleton
public class CampaignReporter {

    private final Context context;
    private final Settings2 settings;
    private final CampaignCallback campaignManager;
    /**
     * Resolved only inside getFeatureList, and only after the package check passes, so the other
     * report methods never create the config object.
     */
    private final Lazy<Ffl2Manager> lazyConfig;

    @Inject
    public CampaignReporter(@Application Context context,
                            Settings2 settings,
                            CampaignCallback campaignManager,
                            Lazy<Ffl2Manager> lazyConfig) {
        this.context = context;
        this.settings = settings;
        this.campaignManager = campaignManager;
        this.lazyConfig = lazyConfig;
    }

    /**
     * Runs at most once per stored flag. The batch goes out in a single onMessagesReceived call,
     * and the flag is set only after that call returns. If sending throws, the flag stays unset
     * and a later call sends the whole batch again.
     */
    public void reportInitialCampaigns() {
        if (!settings.getSecurity().isInitialReportSent()) {
            long firstLaunchTime = settings.getSecurity().getFirstLaunchTime();
            long installTime = getInstallTime();

            FeatureNames.campaigns.info(
                    "Sending initial campaign reports. First launch time: "
                            + firstLaunchTime + "; install time: " + installTime);

            List<AppEvent2> campaignMessages = new ArrayList<>();

            // Install time comes from the package manager and is 0 when the app's own package
            // lookup fails (see getInstallTime).
            campaignMessages.add(new FirstLaunchEvent(null, null, firstLaunchTime));
            campaignMessages.add(new AppInstallEvent(null, null, installTime));
            campaignMessages.add(new EulaAcceptedEvent(null, null));

            // The feature list is empty unless the other package is installed and its config
            // string is non-empty. TimeUnit.DAYS.toMillis(365) is 31,536,000,000 ms, passed as the
            // event's third argument.
            campaignMessages.add(new OtherAppsFeaturesChangedEvent(null, getFeatureList(), TimeUnit.DAYS.toMillis(365)));

            campaignManager.onMessagesReceived(campaignMessages);
            settings.getSecurity().setInitialReportSent();
        }
    }

    /**
     * An IllegalStateException from the callback is caught and logged, unlike in the initial
     * batch, so callers see no failure for that case; other exceptions still propagate.
     */
    public void reportAntiTheftState(boolean antiTheftEnabled) {
        try {
            campaignManager.onMessageReceived(new AntiTheftStateChangeEvent(antiTheftEnabled));
            FeatureNames.campaigns.info("AntiTheftStateChangeAppEvent campaign event was reported with param = " + antiTheftEnabled);
        } catch (IllegalStateException e) {
            FeatureNames.campaigns.info(e, "AntiTheftStateChangeAppEvent: Unable to report event.");
        }
    }

    /**
     * Checks if trial was right and reports a trial event.
     *
     * @param isTrialValid  boolean indicating if stored trial data is valid
     * @param trialStart    stored start timestamp value
     * @param trialDuration trial duration
     */
    public void handleTrialTransition(boolean isTrialValid, long trialStart, long trialDuration) {

        //check if the last trial was already reported and if there is already new trial
        if (isTrialValid && settings.getFeatures2().getFeatureTime() > 0) {
            return; //trial is active and possibly already reported; nothing to do
        }

        FeatureNames.trial.debug("Handling trial transition...");
        FeatureNames.trial.debug("Last trial start is: " + com.avast.android.mobilesecurity.util.TimeFormatter.format(trialStart));

        //obtain current time
        long currentTime = System.currentTimeMillis();

        //obtain first launch value
        long firstLaunchTime = settings.getSecurity().getFirstLaunchTime();

        //check the validity of the stored trialStart value
        if (isTrialValid && (currentTime - firstLaunchTime > trialDuration)) {
            // A valid trial whose first launch is more than trialDuration ago is treated as having
            // started at first launch. For example, a 7-day duration with first launch 10 days ago
            // sets trialStart to first launch, so trialEnd lies 3 days in the past and the first
            // case below applies.
            FeatureNames.trial.info("Last trial start value is inconsistent, replacing with first launch time: "
                    + com.avast.android.mobilesecurity.util.TimeFormatter.format(firstLaunchTime));
            trialStart = firstLaunchTime;
        }

        //calculate last trial end value
        long trialEnd = trialStart + trialDuration;

        // 1) isTrialValid == true && trialEndTime < currentTime
        //    This should be covered every time after a trial expires
        //
        // 2) isTrialValid == true && trialStartTime < currentTime && trialEndTime > currentTime
        if (isTrialValid && ((trialEnd < currentTime) || (trialStart < currentTime && trialEnd > currentTime))) {
            // Both events go out for a valid trial, whether it has ended or is still running. A
            // valid trial starting in the future, or ending exactly now, matches neither branch
            // and nothing is reported. If the start event throws, the end event is skipped, yet
            // setFeatureTime below still runs.
            try {
                campaignManager.onMessageReceived(new TrialChangedEvent("trial", "start", trialStart));
                campaignManager.onMessageReceived(new TrialChangedEvent("trial", "end", trialEnd));
            } catch (IllegalStateException e) {
                FeatureNames.campaigns.info(e, "Unable to report trial events.");
            }

            FeatureNames.trial.debug("Reporting last trial with start: "
                    + com.avast.android.mobilesecurity.util.TimeFormatter.format(trialStart) + " and end: "
                    + com.avast.android.mobilesecurity.util.TimeFormatter.format(trialEnd));

            // Storing trialEnd as the feature time makes the early return at the top fire on later
            // calls while the trial data stays valid, provided trialEnd is positive.
            settings.getFeatures2().setFeatureTime(trialEnd);
        } else if (!isTrialValid) {
            //there is no regular trial right now.

            FeatureNames.trial.info("Reporting trial start event to trigger campaigns. Trial should start now. ("
                    + com.avast.android.mobilesecurity.util.TimeFormatter.format(currentTime) + ")");

            // Without valid trial data, the start is stamped with the current time. No feature
            // time is stored, so every call in this state sends another start event.
            try {
                campaignManager.onMessageReceived(new TrialChangedEvent("trial", "start", currentTime));
            } catch (IllegalStateException e) {
                FeatureNames.campaigns.info(e, "Unable to report trial events.");
            }
        }
    }

    public void reportCampaignStatus() {
        // Sends the previous version code as a string; unlike the anti-theft and trial reports, an
        // IllegalStateException here is not caught.
        campaignManager.onMessageReceived(new AppUpdateEvent(String.valueOf(settings.getSecurity().getPreviousVersionCode())));
    }

    /**
     * Returns an empty ArrayList when the package is absent or the config string is empty.
     * Otherwise it returns a fixed-size list from a comma split with limit 0, which drops trailing
     * empty strings: "a,b,," gives [a, b].
     */
    private List<String> getFeatureList() {
        List<String> featureList = new ArrayList<>();
        if (PackageUtils.isPackageInstalled(context, "com.avast.android.cleaner")) {
            String avastcleanerFeatures = lazyConfig.get().getStringPreference("ACL_features");
            if (!TextUtils.isEmpty(avastcleanerFeatures)) {
                featureList = Arrays.asList(avastcleanerFeatures.split(",", 0));
            }
        }
        return featureList;
    }

    /**
     * Falls back to 0 when the package manager cannot find the app's own package, so the install
     * event then carries 0.
     */
    private long getInstallTime() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // should never happen
        return 0;
    }
}
