/*
 * Web shield built on UrlBlockerService. For each URL a browser reports, it decides whether to
 * scan, then either blocks the URL or passes the results on for processing. A URL is scanned and
 * acted on only while the controller reports enabled, active and scanning allowed. Results for
 * blocked URLs wait in urlResultCache until the blocker reports success or failure, and are then
 * processed once. The service also tells the controller when it is created and destroyed and
 * answers stats dump requests from the event bus.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao;
import com.avast.android.urlinfo.LookupResult;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Browser;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.IndexedMap;
import ua.ixrorex.ams.pro.messages.ScanDecision;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;
import ua.ixrorex.ams.pro.messages.ShieldStatsDumpRequestEvent;
import com.squareup.otto.Subscribe;
import ua.ixrorex.ams.pro.messages.TyposquattingAction;
import ua.ixrorex.ams.pro.messages.UrlBlockerService;
import ua.ixrorex.ams.pro.messages.UrlHistoryReporter;

public class WebShieldAccessibilityService extends UrlBlockerService {

    @Inject
    AntiVirusEngineInitializer mAntiVirusEngineInitializer;

    @Inject
    WebShieldController mWebShieldController;

    @Inject
    WebShieldServiceHelper mWebShieldServiceHelper;

    @Inject
    SensitiveContentNotifier mSensitiveContentTrigger;

    @Inject
    UrlEntryDao mUrlEntryDao;

    @Inject
    EventBus mBus;

    /**
     * Holds scan results for URLs that got BLOCK, keyed by URL; entries leave only through
     * releasePendingResult.
     */
    private final IndexedMap<String, List<LookupResult>> urlResultCache = new IndexedMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes before the controller and bus calls because those fields are null until
        // it runs; onDestroy undoes the bus registration.
        MobileSecurityApplication.fromContext(this).getAppComponent().inject(this);
        mWebShieldController.onServiceCreated();
        mBus.register(this);
    }

    @Override
    protected void onServiceConnected() {
        // The result is ignored here; onStartCommand repeats the check and stops the service on
        // failure.
        ensureEngineReady();

        super.onServiceConnected();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!ensureEngineReady()) {
            FeatureNames.common.warn("WebShieldAccessibilityService - engine cannot be initialized.");
            stopSelf();
            return START_NOT_STICKY;
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private boolean ensureEngineReady() {
        try {
            mAntiVirusEngineInitializer.ensureInitialized();
        } catch (AntiVirusEngineInitializer.AntiVirusEngineInitException e) {
            FeatureNames.scanner.debug(e, "Can't init engine, not going to do anything.");
            return false;
        }

        return true;
    }

    @Override
    public ScanDecision onNewUrlDetected(String url, Browser browser) {
        FeatureNames.shield.debug("WebShieldAccessibilityService onNewUrlDetected, browser: %s, url: %s", browser, url);
        // All three checks must pass; otherwise the URL is allowed without a scan.
        if (mWebShieldController.isEnabled() && mWebShieldController.isActive()
                && mWebShieldController.isScanningAllowed()) {
            // The history limit is applied only for URLs that are about to be scanned.
            UrlHistoryReporter.applyHistoryLimit(mUrlEntryDao, url);

            FeatureNames.shield.debug("WebShieldAccessibilityService is about to scan detected url.");
            return ScanDecision.SCAN;
        } else {
            return ScanDecision.ALLOW;
        }
    }

    @Override
    public TyposquattingAction onUrlScanResult(String url, List<LookupResult> results, Browser browser) {
        // The parsed result is used only for the log line below; decisions use the raw results.
        WebShieldServiceHelper.ScanResult2 resultParsed = mWebShieldServiceHelper.parseResult(results);
        FeatureNames.shield
                .debug("WebShieldAccessibilityService onUrlScanResult, browser: %s, result: %s, url: %s", browser, resultParsed != null ? resultParsed.getType() : null,
                        url);

        if (mWebShieldController.isEnabled() && mWebShieldController.isActive()
                && mWebShieldController.isScanningAllowed()) {
            // Blocked results are kept rather than processed now, so processing waits until the
            // outcome of the block is known.
            if (mWebShieldServiceHelper.shouldBlock(results)) {
                urlResultCache.put(url, results);
                return TyposquattingAction.BLOCK;
            } else {
                final boolean isTyposquatted = mWebShieldServiceHelper.processResult(url, results, null, browser);
                // Sensitive content is reported only when processResult says the URL is not
                // typosquatted.
                if (!isTyposquatted) {
                    mSensitiveContentTrigger.onSensitiveContent(results);
                }
                return TyposquattingAction.DO_NOTHING;
            }
        }

        // Reached when the shield is off, inactive or not allowed to scan; the results are then
        // neither cached nor processed.
        return TyposquattingAction.DO_NOTHING;
    }

    @Override
    protected void onUrlBlocked(String url, Browser browser) {
        FeatureNames.shield.debug("WebShieldAccessibilityService onUrlBlocked, browser: %s, url: %s", browser, url);

        releasePendingResult(url, browser);
    }

    @Override
    protected void onUnableToBlockUrl(String url, Browser browser) {
        FeatureNames.shield.debug("WebShieldAccessibilityService onUnableToBlockUrl, browser: %s, url: %s", browser, url);

        releasePendingResult(url, browser);
    }

    private void releasePendingResult(String url, Browser browser) {
        // remove both fetches and drops the entry, so a second callback for the same URL finds
        // null and processes nothing.
        List<LookupResult> results = urlResultCache.remove(url);
        if (results != null) {
            mWebShieldServiceHelper.processResult(url, results, null, browser);
        }
    }

    @Override
    protected void onUrlAutocorrected(String originalUrl, String correctUrl, Browser browser) {
        FeatureNames.shield
                .debug("WebShieldAccessibilityService onUrlAutocorrected, browser: %s, original url: %s, corrected url: %s", browser, originalUrl,
                        correctUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mWebShieldController.onServiceDestroyed();
        mBus.unregister(this);
    }

    /**
     * Called through the otto bus because onCreate registered this service.
     */
    @Subscribe
    public void onShieldStatsDumpRequested(ShieldStatsDumpRequestEvent event) {
        mWebShieldServiceHelper.dumpStats();
    }
}
