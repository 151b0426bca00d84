/*
 * Singleton entry point that must be initialized once with a config and a bundle source before
 * events can be saved or campaign state queried. init builds the dependency graph, injects the
 * fields, creates the job manager and hooks a ConfigReceiver to the bundle source. Remote config
 * bundles then pass through applyRemoteConfig, which stores settings and hands campaign
 * definitions to updateConfig. Config updates, event saves and refreshes run on one background
 * thread, which parses definitions, updates campaigns and messagings, decides whether resources
 * must be downloaded and posts a SessionEndEvent. createOverlayFragment validates a parameter
 * bundle, finds the messaging and its cached file, and builds a native or HTML fragment from them.
 */
package com.avast.android.campaigns.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.CampaignListener;
import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.EventTracker;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.data.parser.CampaignDefinitionsParser;
import com.avast.android.campaigns.data.pojo.Campaign2;
import com.avast.android.campaigns.data.pojo.CampaignsResponse;
import com.avast.android.campaigns.data.pojo.Messaging2;
import com.avast.android.campaigns.data.pojo.Options;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.avast.android.campaigns.db.CampaignEvent;
import com.avast.android.campaigns.db.CampaignEventStore;
import com.avast.android.campaigns.fragment.HtmlCampaignFragment;
import com.avast.android.campaigns.internal.di.ApplicationModule;
import com.avast.android.campaigns.internal.di.DaggerCampaignsComponent;
import com.avast.android.campaigns.internal.di.ComponentHolder;
import com.avast.android.campaigns.internal.di.ConfigModule;
import com.avast.android.campaigns.internal.di.MessagingModule;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.scheduling.jobs.ResourcesDownloadJob;
import com.avast.android.campaigns.tracking.Analytics;
import com.avast.android.campaigns.tracking.TrackingEventDispatcher;
import com.evernote.android.job.JobManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppEvent2;
import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.BundleCallback;
import ua.ixrorex.ams.pro.messages.CampaignManager;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CampaignTracker;
import ua.ixrorex.ams.pro.messages.CampaignUtils;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.MessagingManager;
import ua.ixrorex.ams.pro.messages.Optional;
import ua.ixrorex.ams.pro.messages.OverlayFragmentFactory;
import ua.ixrorex.ams.pro.messages.SessionEndEvent;
import ua.ixrorex.ams.pro.messages.TimeConstants;

public class CampaignsCore {

	/**
	 * Created lazily by getInstance; the constructor is private, so no other instance can be made.
	 */
	private static CampaignsCore instance;
	/**
	 * Static and set by init, which installs a ConfigReceiver on it.
	 */
	private static AsyncBundleSource listener;
	/**
	 * A single thread, so tasks queued here run one at a time in submission order, and a config
	 * update, an event save and a refresh never overlap.
	 */
	private static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

	private final Handler mainHandler;

	@Inject
	CampaignsConfig mCampaignsConfig;

	@Inject
	CampaignEventStore mDatabaseManager;

	@Inject
	EventBus mEventBus;

	@Inject
	CampaignManager mCampaignsManager;

	@Inject
	MessagingManager mMessagingManager;

	@Inject
	CampaignPreferences mSettings;

	@Inject
	MessagingChangeDetector mABTestManager;

	@Inject
	HttpMetadataProvider mMetadataStorage;

	@Inject
	CampaignDefinitionsParser mParser;

	@Inject
	CampaignFileCache mFileCache;

	@Inject
	CampaignTracker mBurgerTracker;

	@Inject
	TrackingEventDispatcher mTrackingProxy;

	@Inject
	FailedIpmStorage mFailureStorage;

	@Inject
	Context mContext;

	@Inject
	EventTracker mPurchaseFlowTrackingHelper;

	/**
	 * Set to true only at the end of init; checkInitialized uses it to guard getCampaignState and
	 * the save methods.
	 */
	private boolean initialized;

	public static CampaignsCore getInstance() {
		// Double-checked: the lock is taken only while no instance exists yet.
		if(instance == null) {
			synchronized(CampaignsCore.class) {
				if(instance == null) {
					instance = new CampaignsCore();
				}
			}
		}

		return instance;
	}

	/**
	 * Order matters: dependencies must be injected before initJobs uses mContext and before the
	 * background task reads mSettings. A second call throws IllegalStateException.
	 */
	public boolean init(CampaignsConfig config, AsyncBundleSource bundleSource) {
		if (initialized) {
			throw new IllegalStateException("CampaignsCore is already initialized");
		}

		setupDependencies(config);
		initJobs();
		listener = bundleSource;
		listener.setCallback(new ConfigReceiver());
		// Replays the definitions and test settings stored by an earlier run. updateConfig queues
		// its own task, so the actual work runs one step later on the same thread.
		backgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				updateConfig(mSettings.getDefinitions(), mABTestManager.getSettingsValue());
			}
		});
		initialized = true;
		return initialized;
	}

	public String getCampaignState(String category) {
		checkInitialized();
		final Campaign2 campaign = mCampaignsManager.findByCategory(category);

		// For example, a category with no campaign gives the string "nocampaign".
		return (campaign != null) ? campaign.getId() : "nocampaign";
	}

	public List<CampaignKey> getCampaigns() {
		return mCampaignsManager.getLastActiveKeys();
	}

	public void saveEvent(final AppEvent2 event) throws IllegalStateException {
		saveEventAndRefresh(event, true);
	}

	public void saveEventAndRefresh(final AppEvent2 event, final boolean refresh) throws IllegalStateException {
		// Checked on the caller's thread, so a call before init throws at once instead of failing
		// in the background.
		checkInitialized();

		backgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// The active campaigns are read when the task runs, not when the event was
				// submitted.
				mDatabaseManager.saveEvent(event.toCampaignEvent(mSettings.getActiveCampaigns()));
				if (refresh) {
					// refreshCampaigns queues another task, so the refresh runs after anything
					// already waiting.
					refreshCampaigns();
				}
			}
		});
	}

	public void saveEvents(final List<AppEvent2> events) throws IllegalStateException {
		saveEventsAndRefresh(events, true);
	}

	public void saveEventsAndRefresh(final List<AppEvent2> events, final boolean refresh) throws IllegalStateException {
		checkInitialized();
		backgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// All events reach the store in one saveEvents call; an empty list still saves an
				// empty batch and refreshes.
				final Collection<CampaignEvent> campaignEvents = new ArrayList<>(events.size());
				for (AppEvent2 appEvent : events) {
					campaignEvents.add(appEvent.toCampaignEvent(mSettings.getActiveCampaigns()));
				}

				mDatabaseManager.saveEvents(campaignEvents);
				if (refresh) {
					refreshCampaigns();
				}
			}
		});
	}

	public void registerListener(CampaignListener campaignListener) {
		mCampaignsManager.setListener(campaignListener);
	}

	/**
	 * Static, and reaches the core through getInstance instead of holding a reference to it.
	 */
	private static class ConfigReceiver implements BundleCallback {

		@Override
		public void onResult(Bundle bundle) {
			CampaignsCore.getInstance().applyRemoteConfig(bundle);
		}
	}

	private CampaignsCore() {
		initialized = false;
		mainHandler = new Handler(Looper.getMainLooper());
	}

	private void setupDependencies(CampaignsConfig campaignsConfig) {

		// The component receives the config, the application context, this core and the config's
		// tracker. It is stored in ComponentHolder before being used to inject this instance.
		ComponentHolder.setComponent(DaggerCampaignsComponent.builder()
				.configModule(new ConfigModule(campaignsConfig))
				.applicationModule(new ApplicationModule(
						campaignsConfig.getApplicationContext(), this, campaignsConfig.getBurger()))
				.messagingModule(new MessagingModule())
				.build());

		ComponentHolder.getComponent().injectCampaignsCore(this);
	}

	private void initJobs() {
		JobManager.create(mContext);
	}

	public List<ConstraintSet> getCampaignConfigs() {
		return mCampaignsConfig.getConstraintResolvers();
	}

	/**
	 * Creates an overlay Fragment, based on Bundle parameters.
	 *
	 * Expected bundle params are from analytics. Fragment is not wrapped in DialogFragment!
	 *
	 * @param params Expecting: analytics, campaign category, campaign id, origin, origin type and messaging ID (or overlay ID)
	 * @return the created fragment, or null if it can't be created
	 */
	public Fragment createOverlayFragment(Bundle params) {
		// messageId aka overlayId is not in the bundle
		if (!params.containsKey("com.avast.android.campaigns.messaging_id")
				&& params.containsKey("com.avast.android.campaigns.extra.OVERLAY_ID")) {
			// so we move overlayId into messageId
			params.putString("com.avast.android.campaigns.messaging_id",
					params.getString("com.avast.android.campaigns.extra.OVERLAY_ID"));
			// Leaves only messaging_id in the bundle; the caller's bundle is changed in place.
			params.remove("com.avast.android.campaigns.extra.OVERLAY_ID");
		}

		// The messaging id is checked first, then the five shared keys; the first missing key is
		// logged and null is returned.
		if (!validateOverlayParams(params)) {
			CampaignsLogger.log.warn("Overlay params doesn't contain all required params");
			return null;
		}

		return createFragment(params);
	}

	private Fragment createFragment(Bundle params) {
		// Missing values fall back to defaults, although validation has already required the
		// category and the campaign id. The messaging id defaults to "purchase_screen".
		final String category = params.getString("com.avast.android.notification.campaign_category", "default");
		final String id = params.getString("com.avast.android.notification.campaign", "nocampaign");
		final String messagingId = params.getString("com.avast.android.campaigns.messaging_id", "purchase_screen");

		Messaging2 messaging = mMessagingManager.getMessaging(id, category, messagingId);

		// Only the purchase screen has a fallback: a default messaging is built when none is
		// stored for that id.
		if (messaging == null && "purchase_screen".equals(messagingId)) {
			messaging = mMessagingManager.createPurchaseScreenMessaging(id, category);
		}

		if (messaging == null) {
			CampaignsLogger.log.debug("Messaging manager can't find Messaging pojo with campaignId:" + id
					+ ", category:" + category + ", messagingId:" + messagingId);
			return null;
		}

		// Without a cached file name no fragment is created, and null is returned.
		final String fileName = mMetadataStorage.getCacheFileName(category, id, messagingId);
		Fragment fragment = null;

		if (!TextUtils.isEmpty(fileName)) {
			// The fragment arguments receive the messaging placement under "messaging_placement".
			params.putString("messaging_placement", messaging.getPlacement());
			final MessagingOptions messagingOptions = Options.resolveMessagingOptions(messaging.getOptions());

			// The last segment of the file name picks the fragment type: "json" loads a native
			// overlay and "html" creates an HtmlCampaignFragment. Any other value, or a native
			// overlay that is absent, leaves the result null.
			final String fileExt = CampaignUtils.getLastSegment(fileName);

			if ("json".equals(fileExt)) {
				final Optional<NativeOverlay> optionalNativeOverlay = mFileCache.loadNativeOverlays(fileName);
				if (optionalNativeOverlay.isPresent()) {
					final NativeOverlay nativeOverlay = optionalNativeOverlay.get();
					fragment = OverlayFragmentFactory.createOverlayFragment(nativeOverlay, params, messagingOptions);
				}
			} else if ("html".equals(fileExt)) {
				// HtmlCampaignFragment reads this key back in onArgumentsRestored as the content
				// file to show.
				params.putString("content_file_name", fileName);
				fragment = HtmlCampaignFragment.newInstance(params, messagingOptions);
			}
		} else {
			CampaignsLogger.log.debug("File name not found for messaging with campaignId:" + id
					+ ", category:" + category + ", messagingId:" + messagingId);
		}

		return fragment;
	}

	public boolean hasOverlay(Bundle params) {
		if (!validateParams(params)) {
			return false;
		}

		final int originType = params.getInt("com.avast.android.origin_type");
		final String category = params.getString("com.avast.android.notification.campaign_category", "default");
		final String id = params.getString("com.avast.android.notification.campaign", "nocampaign");

		// Only origin type 1 counts as not coming from the user; every other value selects the
		// user-initiated messaging.
		final boolean isFromUser = originType != 1;

		final Messaging2 messaging = mMessagingManager.getMessaging(id, category, isFromUser);
		if (messaging != null) {
			// True only when both a messaging and its cached metadata exist.
			return mMetadataStorage.findMessagingMetadata(id, category, messaging.getMessagingId()) != null;
		}

		return false;
	}

	/**
	 * Checks keys in a fixed order and logs only the first missing one; the analytics requirement
	 * is met by the session key.
	 */
	private boolean validateParams(Bundle params) {
		if (params == null) {
			CampaignsLogger.log.error("Null overlay params");
			return false;
		}

		if (!params.containsKey("com.avast.android.session")) {
			CampaignsLogger.log.error("Overlay params missing analytics");
			return false;
		}

		if (!params.containsKey("com.avast.android.notification.campaign_category")) {
			CampaignsLogger.log.error("Overlay params missing campaign category");
			return false;
		}

		if (!params.containsKey("com.avast.android.notification.campaign")) {
			CampaignsLogger.log.error("Overlay params missing campaign id");
			return false;
		}

		if (!params.containsKey("com.avast.android.origin")) {
			CampaignsLogger.log.error("Overlay params missing origin");
			return false;
		}

		if (!params.containsKey("com.avast.android.origin_type")) {
			CampaignsLogger.log.error("Overlay params missing origin type");
			return false;
		}

		return true;
	}

	private boolean validateOverlayParams(Bundle params) {
		if (!params.containsKey("com.avast.android.campaigns.messaging_id")) {
			CampaignsLogger.log.error("Overlay params missing overlay ID");
			return false;
		}

		return validateParams(params);
	}

	private void updateConfig(final String definitions, final String activeTests) {
		CampaignsLogger.log.debug("update config");
		backgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// Expired events are purged on every update, even when the definitions then fail
				// to parse.
				mDatabaseManager.deleteExpiredEvents();
				final CampaignsResponse response = mParser.parseDefinitions(definitions);

				// On a parse failure nothing is stored and no SessionEndEvent is posted.
				if (response == null) {
					return;
				}

				// Read before markUpdated can change it, so the elapsed time below is measured
				// from the previous full check.
				final long lastUpdate = mSettings.getLastUpdateTimestamp();
				mSettings.setDefinitions(definitions);

				final boolean messagingChanged = mABTestManager.updateSettings(activeTests);
				final Analytics params = Analytics.create();

				final List<Campaign2> campaigns = response.getCampaigns();
				final List<Messaging2> messages = response.getMessaging();
				CampaignsLogger.log.debug(campaigns.toString());

				// Both managers return the keys they started in this update; the short path below
				// checks resources only for those.
				final Set<CampaignKey> startedCampaigns = mCampaignsManager.updateCampaigns(campaigns, params);
				final Set<MessagingKey> startedMessagings = mMessagingManager.updateMessagings(messages, params);

				final Set<CampaignKey> pendingPurchaseCampaigns = mMessagingManager.getPurchaseScreenCampaigns();
				final long delay = mSettings.getIpmSafeguardInterval();
				// Stays 1 unless the short path sets it to 3, and is posted with the
				// SessionEndEvent.
				int configState = 1;

				// Resource checks run only with an IPM server set and a positive remote version; a
				// bundle without RemoteConfigVersion stores 0 and skips this block.
				if (!TextUtils.isEmpty(mSettings.getImpServer()) && mSettings.getRemoteVersion() > 0) {
					// The full check runs once the safeguard interval has passed. With the
					// twelve-hour default, a last update 13 hours ago takes this branch and one 2
					// hours ago takes the else branch.
					if (System.currentTimeMillis() - lastUpdate > delay) {
						ResourcesDownloadJob.cancelScheduled();
						final ResourceNameSet resources = new ResourceNameSet();

						// Both checks always run, and each adds the files it needs to resources
						// before cleanupCache prunes against that set.
						final boolean readyToShow1 = mMessagingManager.isReadyToShow(params, resources);
						final boolean readyToShow2 = mMessagingManager.checkCampaigns(pendingPurchaseCampaigns, params, resources);
						final boolean readyToShow = readyToShow1 & readyToShow2;

						mFileCache.cleanupCache(resources);

						final long failuresCount = mFailureStorage.countFailures();
						// A download is scheduled only when something is missing and at least one
						// failure has been recorded.
						if (!readyToShow && failuresCount > 0) {
							ResourcesDownloadJob.schedule();
						}

						// Records the time of this full check, which restarts the safeguard
						// interval.
						mSettings.markUpdated();

					} else {
						// Short path: only what this update started is checked, without cleaning
						// the cache or marking an update.
						final ResourceNameSet resources = new ResourceNameSet();

						// When updateSettings reported a change, the keys from mABTestManager join
						// the messagings to check.
						if (messagingChanged) {
							startedMessagings.addAll(mABTestManager.getMessagingKeys());
						}

						boolean messagingsReady = true;
						if (!startedMessagings.isEmpty()) {
							messagingsReady = mMessagingManager.checkMessagings(startedMessagings, params, resources);
						}

						// Keeps only the pending purchase campaigns that this update started.
						pendingPurchaseCampaigns.retainAll(startedCampaigns);
						if (!pendingPurchaseCampaigns.isEmpty()) {
							messagingsReady &= mMessagingManager.checkCampaigns(pendingPurchaseCampaigns, params, resources);
						}

						// Schedules a download only if none is already pending.
						if (!messagingsReady && !ResourcesDownloadJob.hasPendingJobs()) {
							ResourcesDownloadJob.schedule();
						}

						configState = 3;
					}
				}

				mEventBus.post(new SessionEndEvent(params, configState));
			}
		});
	}

	public void refreshCampaigns() {
		backgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// Recomputes the schedule with a fresh analytics value and always reports config
				// state 1.
				final Analytics params = Analytics.create();
				mCampaignsManager.refreshActiveCampaigns(params);
				mMessagingManager.publishSchedulingResults(params);
				mEventBus.post(new SessionEndEvent(params, 1));
			}
		});
	}

	private void applyRemoteConfig(Bundle values) {
		// The interval is always written, falling back to twelve hours when the bundle lacks it.
		long delay = values.getLong("IpmSafeguardPeriod", TimeConstants.TWELVE_HOURS_MILLIS);
		mSettings.setIpmSafeguardInterval(delay);

		// -1 marks an absent value, in which case the stored side is kept.
		int side = values.getInt("DefaultDialogSmallestSide", -1);
		if (side != -1) {
			mSettings.setDialogSide(side);
		}

		if (values.containsKey("IpmServer")) {
			mSettings.setImpServer(values.getString("IpmServer"));
		}

		if (values.containsKey("DefaultPurchaseScreenElementId")) {
			mSettings.setDefaultPurchaseScreenElement(values.getInt("DefaultPurchaseScreenElementId"));
		}

		// getInt returns 0 for a missing key, and that 0 is stored, which turns off resource
		// checks in updateConfig.
		int version = values.getInt("RemoteConfigVersion");
		mSettings.setRemoteVersion(version);
		CampaignsLogger.log.info("Config changed - Remote config version: " + version);

		String definitions = values.getString("CampaignDefinitions", null);
		String abTests = values.getString("ActiveTests", null);

		// The settings above are written before the update is queued, so its task reads the new
		// interval and version.
		if (!TextUtils.isEmpty(definitions)) {
			updateConfig(definitions, abTests);
		}

		// getBoolean gives false when the key is missing, which turns debug mode off.
		mBurgerTracker.setDebugMode(values.getBoolean("EnableBurgerAdHocSubtopic"));
	}

	private void checkInitialized() throws IllegalStateException {
		if (!initialized) {
			throw new IllegalStateException("Call init() first !");
		}
	}
}
