/*
 * Supplies a card-engine string variable that counts the scan and network issues the user has
 * ignored. On each prepareVariableAsync call, the current Wi-Fi info string and the scanner's
 * gateway MAC are passed, together with four DAOs, to IgnoredResultCounter. The resulting count
 * then picks a plural resource. The scanner is taken from the engine once, at construction.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.results.IgnoredResultCounter;
import com.avast.android.mobilesecurity.util.NetworkState;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

/**
 * A provider which makes the "ignored_issues_description" variable available to the cards engine.
 * The variable describes the number of ignored issues, or is empty when there are none.
 */
public class IgnoredIssuesVariableProvider extends AbstractVariableProvider<String> {

    private final IgnoredResultDao scanResultDao;
    private final VirusScannerResultDao threatDao;
    private final VulnerabilityScannerResultDao quarantineDao;
    /**
     * Network-side ignored results; a different type with the same simple name as the scanner DAO,
     * so it is written out in full.
     */
    private final com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao networkIssueDao;
    private final SecurityScanner settings;
    private final Context context;

    @Inject
    public IgnoredIssuesVariableProvider(@Application Context context,
                                         IgnoredResultDao scanResultDao,
                                         VirusScannerResultDao threatDao,
                                         VulnerabilityScannerResultDao quarantineDao,
                                         com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao networkIssueDao,
                                         EngineSource engineSource) {
        // Registers the variable under this name with the base provider.
        super(context, "ignored_issues_description");

        this.context = context;
        this.scanResultDao = scanResultDao;
        this.threatDao = threatDao;
        this.quarantineDao = quarantineDao;
        this.networkIssueDao = networkIssueDao;
        // The engine is read here, not per call, so it must be available when the provider is
        // built.
        this.settings = engineSource.getEngine().getSecurityScanner();
    }

    @Override
    public void prepareVariableAsync() {
        String ssid = NetworkState.getWifiInfoString(context);
        String bssid = settings.getGatewayMac();
        int ignoredCount = IgnoredResultCounter.countIgnored(scanResultDao, threatDao, quarantineDao, networkIssueDao, ssid, bssid);

        // The count is used twice, to pick the plural form and as the format argument, so 3 gives
        // the form for 3 filled with 3; zero yields null instead of a string.
        setValue(ignoredCount == 0 ? null : getContext().getResources().getQuantityString(R.plurals.feed_card_ignored_issues_description, ignoredCount, ignoredCount));
    }
}
