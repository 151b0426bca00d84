/*
 * Runs periodic network-traffic scans as an IntentService: it reads per-UID TCP byte counters from
 * /proc/uid_stat, turns the change since the previous scan into per-package deltas and adds them
 * to Wi-Fi or mobile stats depending on the detected network. The baseline, the accumulated stats
 * and the scan countdown live in static fields, so they carry over between service instances
 * within the same process. The first run only records a baseline. Later runs measure, accumulate,
 * post an update event and move the baseline forward. Stats are written to the database every
 * fifth scan or on a run that schedules nothing, and a run can re-arm itself through an
 * AlarmManager PendingIntent.
 */
package com.avast.android.appinfo.usedresources.scanner.traffic;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.avast.android.appinfo.usedresources.dagger.ComponentHolder;
import com.avast.android.appinfo.usedresources.dagger.UsedResourcesComponent;
import com.avast.android.appinfo.usedresources.db.UsedResourcesDbHelper;
import com.avast.android.appinfo.usedresources.scanner.db.dao.AppInfoDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.RadioMeasurementDao;
import com.avast.android.appinfo.usedresources.scanner.db.model.AppInfo;
import com.avast.android.appinfo.usedresources.scanner.db.model.RadioMeasurement;
import com.j256.ormlite.misc.TransactionManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.AppInfoResources;
import ua.ixrorex.ams.pro.messages.ActivityManagerUtils;
import ua.ixrorex.ams.pro.messages.CancelAlarmTask;
import ua.ixrorex.ams.pro.messages.CloseUtils;
import ua.ixrorex.ams.pro.messages.NetworkTrafficScannerUpdateEvent;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;
import ua.ixrorex.ams.pro.messages.RunningAppInfo;
import ua.ixrorex.ams.pro.messages.UsedResourcesStore;

/**
 * The fields below are static because IntentService instances come and go between alarm-driven
 * runs, and the baseline must outlive them.
 */
public class NetworkTrafficScannerService extends IntentService {

	/**
	 * Holds each UID's sent plus received bytes as read at the previous scan; an empty map means
	 * no baseline exists yet.
	 */
	private static Map<Integer, Long> previousUidBytes = new HashMap<>(); // from previous scan
	private static Map<Integer, Long> uidBytes = new HashMap<>(); // current readings from the system

	/**
	 * Bytes per package since the previous scan, cleared and refilled by each
	 * measureSinceLastScan.
	 */
	private static Map<String, Long> packageDeltaBytes = new HashMap<>(); // diff since last scan
	/**
	 * Holds per-package stats gathered while on Wi-Fi; they build up until flushStatsToDb writes
	 * and clears them.
	 */
	private static Map<String, TrafficStats2> wifiStats = new HashMap<>();
	private static Map<String, Long> wifiPendingBytes = new HashMap<>();
	private static Map<String, TrafficStats2> mobileStats = new HashMap<>();
	private static Map<String, Long> mobilePendingBytes = new HashMap<>();

	/**
	 * Set to the network type the current scan's traffic is charged to; a forced restart keeps the
	 * earlier value until after the scan.
	 */
	private static NetworkType currentNetworkType;
	private Set<String> runningPackageNames;

	/**
	 * Counts measured scans down to a flush; it goes back to 5 after each flush, in resetBaseline
	 * and in resetState.
	 */
	private static int scanCountdown = 5; // decremented with each scan
	// stores start of the last scan
	private static long scanStartMillis = -1L;
	/**
	 * A value of -1 marks that no previous scan exists; the same sentinel is used for
	 * previousTotalBytes.
	 */
	private static long previousScanStartMillis = -1L;
	private static long totalBytesSinceBoot = -1L;
	private static long previousTotalBytes = -1L;
	/**
	 * Set once injection succeeds, so later intents do not try again.
	 */
	private boolean injected;

	@Inject
	EventBus mBus;

	@Inject
	UsedResourcesStore mSettings;

	@Inject
	UsedResourcesDbHelper mDatabaseHelper;

	@Inject
	AppInfoDao mAppInfoDao;

	@Inject
	RadioMeasurementDao mRadioMeasurementDao;

	@Inject
	ActivityManager mActivityManager;

	public NetworkTrafficScannerService() {
		super("NetworkTrafficScannerService");
		// With redelivery on, the system restarts the service with the same intent if the process
		// dies while handling it.
		setIntentRedelivery(true);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Injection can fail here when no component is available yet; onHandleIntent retries
		// before each scan.
		injectDependencies();
	}

	/**
	 * Returns true when the injection could not be done.
	 */
	private boolean injectDependencies() {
		UsedResourcesComponent component = ComponentHolder.getComponent();
		if (component == null) {
			return true;
		}
		component.injectNetworkTrafficScannerService(this);
		injected = true;
		return false;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (AppInfoResources.isEnabled()) {
			AppInfoResources.logger.debug("Network traffic scan.");
		}

		// check for dagger injection
		if (!injected && injectDependencies()) {
			if (AppInfoResources.isEnabled()) {
				AppInfoResources.logger.debug("Network traffic scan failed.");
			}
			return;
		}

		// Uptime does not advance during deep sleep, so the interval used for the byte rate
		// excludes sleep time.
		scanStartMillis = SystemClock.uptimeMillis();

		boolean forceRestart = false, scheduleNext = false;
		// A null intent leaves both flags false, which means a single run that flushes and then
		// clears all state.
		if (intent != null) { // intent may be null
			forceRestart = intent.getBooleanExtra("extra_force_restart", false);
			scheduleNext = intent.getBooleanExtra("extra_schedule_next", false);
		}

		// On a normal run the traffic since the last scan is charged to the network active now. On
		// a forced restart the old type is kept for this scan and the new one is detected
		// afterwards.
		if (!forceRestart) {
			currentNetworkType = detectNetworkType();
		}

		// get running application names from the system
		loadRunningPackages();

		// Any missing piece of the baseline causes a fresh start. This happens on the first run,
		// after resetState, and every time /proc/uid_stat yields no counters.
		if (previousUidBytes.isEmpty() || previousScanStartMillis == -1 || previousTotalBytes == -1) {
			resetBaseline();
			// with no previous values and an empty database, estimate the stats from the bytes per UID since boot
			// and store them as wi-fi traffic
			if (isRadioDbEmpty()) {
			    estimateStatsFromBaseline();
			}
		} else {
			// Order matters: measureSinceLastScan fills uidBytes and the totals that
			// saveNetworkStats compares with the previous values, and both must run before the
			// baseline is moved forward below.
			measureSinceLastScan();
			saveNetworkStats();
			scanCountdown--;

			// The event carries the bytes all UIDs moved since the last scan and the uptime that
			// passed between the two scan starts.
			mBus.post(new NetworkTrafficScannerUpdateEvent(wifiStats, mobileStats, totalBytesSinceBoot - previousTotalBytes, scanStartMillis
					- previousScanStartMillis, currentNetworkType));

			// prepare state for next iteration
			previousUidBytes.clear();
			previousUidBytes.putAll(uidBytes);
			previousScanStartMillis = scanStartMillis;
			previousTotalBytes = totalBytesSinceBoot;

			// flush the stats every 5th scan or when no next scan is scheduled
			if (scanCountdown == 0 || !scheduleNext) {
				flushStatsToDb();
				scanCountdown = 5;
			}
		}

		// on forced restart, the network type is detected after the scan
		if (forceRestart) {
			currentNetworkType = detectNetworkType();
		}

		// A one-off run started with start(context, false) has already flushed above and then
		// wipes all static state.
		if (scheduleNext) {
			scheduleNext();
		} else {
			// just to clear the state
			resetState();
		}

		if (AppInfoResources.isEnabled()) {
			AppInfoResources.logger.debug("Network traffic scanned.");
		}
	}

	/**
	 * Uses the current counters as the baseline. The timestamp is taken after reading them, not
	 * from scanStartMillis.
	 */
	private void resetBaseline() {
		scanCountdown = 5;
		previousUidBytes.clear();
		previousUidBytes = readUidBytes();
		previousTotalBytes = sumBytes(previousUidBytes);
		previousScanStartMillis = SystemClock.uptimeMillis();
	}

	/**
	 * Returns false when the query throws, so the estimate from since-boot counters is skipped on
	 * a failed check.
	 */
	private boolean isRadioDbEmpty() {
		boolean empty = false;
		try {
			if (mRadioMeasurementDao.queryBuilder().queryForFirst() == null) {
				empty = true;
			}
		} catch (SQLException e) {
			AppInfoResources.logger.error(e, "Check for empty db failed.");
		}
		return empty;
	}

    private void measureSinceLastScan() {
        uidBytes = readUidBytes();
        totalBytesSinceBoot = sumBytes(uidBytes);

        if (AppInfoResources.isEnabled()) {
            AppInfoResources.logger.debug("Overall bytes since boot: " + totalBytesSinceBoot);
        }

		packageDeltaBytes.clear();
		// Only UIDs present now are visited. UIDs that vanished since the last scan are ignored,
		// and new UIDs count their whole total as the delta.
		for (int uid : uidBytes.keySet()) {
			long difference = uidDelta(uid);
			accumulateUidBytes(difference, uid, packageDeltaBytes);
		}

        if (AppInfoResources.isEnabled()) {
            AppInfoResources.logger.debug("Overall bytes from last scan: " + (totalBytesSinceBoot - previousTotalBytes) + ", diffMapSum: " + sumBytes(packageDeltaBytes));
        }
    }

	/**
	 * Zero or negative differences are dropped, as are UIDs with no package. The map is filled
	 * with put, not added to, so a package reached through several UIDs keeps the last value.
	 */
	private void accumulateUidBytes(long difference, int uid, Map<String, Long> diffMap) {
		if (difference > 0) {
            String[] packages = getPackageManager().getPackagesForUid(uid);
            if (packages != null && packages.length > 1) {
				// get running packages only - don't report updating system services just because of bundled android services
				String[] filtered = filterRunningPackages(packages);
				if (filtered.length != 0) {
					packages = filtered;
				}
				// if there are multiple packages, divide difference in bytes for these packages
				long averagedDifference = (long) Math.ceil((double) difference / (double) packages.length);
				for (String packageName : packages) {
					diffMap.put(packageName, averagedDifference);
				}
            } else if (packages != null && packages.length == 1) {
				// just put one package to be measured
				diffMap.put(packages[0], difference);
            }
		}
	}

	/**
	 * Relies on runningPackageNames from loadRunningPackages, which onHandleIntent calls before
	 * any caller of this method runs.
	 */
	private String[] filterRunningPackages(String[] packages) {
		List<String> filtered = new ArrayList<>();

		for (String p : packages) {
			if (runningPackageNames.contains(p)) {
				filtered.add(p);
			}
		}

		return filtered.toArray(new String[filtered.size()]);
	}

	private void loadRunningPackages() {
		runningPackageNames = new HashSet<>();
		Set<RunningAppInfo> rai = ActivityManagerUtils.getRunningAppInfos(mActivityManager);
		// A null result leaves the set empty, so every shared UID splits its bytes across all of
		// its packages.
		if (rai != null) {
			for (RunningAppInfo runningAppInfo : rai) {
				runningPackageNames.add(runningAppInfo.getPackageName());
			}
		}
	}

	/**
	 * Callers pass only keys of uidBytes, so the current value exists. For example, previous 5000
	 * and current 7500 gives 2500.
	 */
	private long uidDelta(int uid) {
		long diff;
		if (previousUidBytes.containsKey(uid)) {
			diff = uidBytes.get(uid) - previousUidBytes.get(uid);
		} else {
			diff = uidBytes.get(uid);
		}
		return diff;
	}

	private void saveNetworkStats() {
		Map<String, TrafficStats2> tmpNetworkStatsUsed;
		if (currentNetworkType.equals(NetworkType.WIFI)) {
			tmpNetworkStatsUsed = wifiStats;
		} else if (currentNetworkType.equals(NetworkType.MOBILE)) {
			tmpNetworkStatsUsed = mobileStats;
		} else {
			// With no network, nothing is recorded. The deltas are still lost because the baseline
			// moves forward afterwards.
			return;
		}

		long totalDifference = totalBytesSinceBoot - previousTotalBytes;
		long diffMillis = scanStartMillis - previousScanStartMillis;
		// For example, 262000 bytes over 1000 ms gives 262 B/ms. A lower rate such as 50 is raised
		// to 131.
		double avgBytesPerMillis = (double) totalDifference / (double) diffMillis;
		if (avgBytesPerMillis < 131.0) { // assume at least 131 B/ms
			avgBytesPerMillis = 131.0;
		}
		for (Map.Entry<String, Long> packageInfo : packageDeltaBytes.entrySet()) {
			String pkgName = packageInfo.getKey();
			Long data = packageInfo.getValue();
			// The rate is truncated before dividing. A 52400-byte delta at 262.9 B/ms becomes
			// 52400 / 262 = 200, stored as time.
			data /= (long) avgBytesPerMillis;
			// Each package's data field gets the all-UID byte total for the interval, not its own
			// delta.
			long packageDifference = totalDifference;
			// if contains, we need to sum with former stats
			if (tmpNetworkStatsUsed.containsKey(pkgName)) {
				TrafficStats2 trafficStats = tmpNetworkStatsUsed.get(pkgName);
				data += trafficStats.time;
				// An existing entry grows by both this scan's time and total, so the values build
				// up until the next flush.
				packageDifference = trafficStats.data + totalDifference;
			}
			tmpNetworkStatsUsed.put(pkgName, new TrafficStats2(data, packageDifference));
		}
        if (AppInfoResources.isEnabled()) {
            AppInfoResources.logger.debug("Scan duration: " + (totalBytesSinceBoot - previousTotalBytes) + ", ");
        }
	}

	/**
	 * If the directory is missing or unreadable, list() returns null and the result is empty,
	 * which keeps every run on the baseline path.
	 */
	private Map<Integer, Long> readUidBytes() {
		HashMap<Integer, Long> uids = new HashMap<>();

		File appBaseDir = new File("/proc/uid_stat/");
		String[] foldersUid = appBaseDir.list();
		if (foldersUid != null) {
			for (String uidString : foldersUid) {
				int uid = Integer.parseInt(uidString);
				// read sent/received bytes
				readUidCounter(uids, uid, "tcp_snd");
				readUidCounter(uids, uid, "tcp_rcv");
			}
		}

		return uids;
	}

	/**
	 * Adds the named counter into the UID's single entry, so tcp_snd and tcp_rcv end up summed.
	 * Zero values are not stored, so a UID with both counters at zero is absent.
	 */
	private void readUidCounter(HashMap<Integer, Long> uids, int uid, String counterName) {
		String uidDir = "/proc/uid_stat/" + String.valueOf(uid);
		File uidSend = new File(uidDir);
		uidSend = new File(uidSend, counterName);
		BufferedReader br = null;

		try {
			br = new BufferedReader(new FileReader(uidSend));
			String line;
			while ((line = br.readLine()) != null) { // should be only 1 line
				if ("".equals(line)) { // empty file
					break;
				}
				Long tmpLinkBytes = Long.valueOf(line);
				if (tmpLinkBytes != 0) { // we're not interested in empty apps, just those that do something
					if (!uids.containsKey(uid)) {
						uids.put(uid, tmpLinkBytes);
					} else {
						uids.put(uid, uids.get(uid) + tmpLinkBytes);
					}
				}
			}
		} catch (IOException e) {
            if (AppInfoResources.isEnabled()) {
                AppInfoResources.logger.debug(e, "Can't read lines from the '" + uidDir + "'.");
            }
			// On a read failure the UID's entry becomes 0, replacing any tcp_snd value already
			// added for it.
			uids.put(uid, 0L);
		} finally {
			CloseUtils.closeQuietly(br);
		}
	}

	/**
	 * Treats each UID's since-boot bytes as its delta and charges it all to Wi-Fi at a fixed 131
	 * B/ms. For example, 13100 bytes gives time 100, with data fixed at 131. It then writes
	 * straight to the database.
	 */
	private void estimateStatsFromBaseline() {
		Map<String, Long> packageSizeMap = new HashMap<>();

		for (Map.Entry<Integer, Long> entry : previousUidBytes.entrySet()) {
			accumulateUidBytes(entry.getValue(), entry.getKey(), packageSizeMap);
		}

		// assume traffic was generated 131 B/ms
		for (Map.Entry<String, Long> entry : packageSizeMap.entrySet()) {
			TrafficStats2 trafficStats = new TrafficStats2(entry.getValue() / 131, 131);
			wifiStats.put(entry.getKey(), trafficStats);
		}

		flushStatsToDb();
	}

	/**
	 * Each Wi-Fi package is written as one row together with its mobile stats and removed from
	 * mobileStats, so the second loop sees only mobile-only packages. Each package gets its own
	 * transaction, and a SQLException is logged and skipped.
	 */
	private void flushStatsToDb() {
		final long timestamp = System.currentTimeMillis();

		// save the wi-fi stats together with the mobile stats of the same package
		for (final String pkg : wifiStats.keySet()) {
			try {
				final TrafficStats2 trafficStats = wifiStats.get(pkg);
				final long unknownOutMobile = trafficStats.time;
				final long unknownInMobile = trafficStats.data;
				final long outMobile = mobileStats.containsKey(pkg) ? mobileStats.get(pkg).time : 0;
				final long inMobile = mobileStats.containsKey(pkg) ? mobileStats.get(pkg).data : 0;
				final long outMobilePending = mobilePendingBytes.containsKey(pkg) ? mobilePendingBytes.get(pkg) : 0;
				final long outWiFiPending = wifiPendingBytes.containsKey(pkg) ? wifiPendingBytes.get(pkg) : 0;

				// A row is written only if some outgoing value is non-zero; incoming values alone
				// do not cause a write.
				if (unknownOutMobile != 0 || outMobile != 0 || outMobilePending != 0 || outWiFiPending != 0) {
					TransactionManager.callInTransaction(mDatabaseHelper.getConnectionSource(), new Callable<Void>() {
						@Override
						public Void call() throws Exception {
							AppInfo appInfo = mAppInfoDao.getOrCreate(pkg, AppInfo.AppType.ANDROID_APP);
							saveRadioMeasurement(appInfo, timestamp, outMobile, unknownOutMobile, outMobilePending, outWiFiPending, inMobile, unknownInMobile);
							return null;
						}
					});
				}

				// remove the measurement from further processing
				mobileStats.remove(pkg);
			} catch (SQLException e) {
				AppInfoResources.logger.error(e, "Can't write radio measurement.");
			}
		}

		// remaining measurements - supposed to be MOBILE only
		for (final String pkg : mobileStats.keySet()) {
			try {
				final TrafficStats2 trafficStats = mobileStats.get(pkg);
				final long outMobile = trafficStats.time;
				final long inMobile = trafficStats.data;
				final long outMobilePending = mobilePendingBytes.containsKey(pkg) ? mobilePendingBytes.get(pkg) : 0;

				if (outMobile != 0 || outMobilePending != 0) {
					TransactionManager.callInTransaction(mDatabaseHelper.getConnectionSource(), new Callable<Void>() {
						@Override
						public Void call() throws Exception {
							AppInfo appInfo = mAppInfoDao.getOrCreate(pkg, AppInfo.AppType.ANDROID_APP);
							saveRadioMeasurement(appInfo, timestamp, outMobile, 0, outMobilePending, 0, inMobile, 0);
							return null;
						}
					});
				}
			} catch (SQLException e) {
				AppInfoResources.logger.error(e, "Can't write radio measurement.");
			}
		}

		// The maps are cleared even when writes failed, so entries from failed rows are dropped.
		wifiStats.clear();
		wifiPendingBytes.clear();
		mobileStats.clear();
		mobilePendingBytes.clear();
	}

	private void saveRadioMeasurement(AppInfo appInfo, long timestamp, long outMobile, long unknownMobileOut, long outMobilePending, long outWiFiPending,
			long inMobile, long inWiFi) throws SQLException {
		// Stores the timestamp in whole seconds as an int. The outgoing total is unknownMobileOut
		// plus outMobile, and the incoming total is inMobile plus inWiFi.
		RadioMeasurement radioMeasurement = new RadioMeasurement((int) (timestamp / 1000L), appInfo, unknownMobileOut + outMobile, outMobile,
				unknownMobileOut, outMobilePending, outWiFiPending, inMobile, inWiFi, inMobile + inWiFi);
		mRadioMeasurementDao.create(radioMeasurement);
	}

	private NetworkType detectNetworkType() {
		// Wi-Fi is checked first, so it wins when both networks report connected or connecting.
		if (NetworkUtils2.isWifiConnectedOrConnecting(this)) {
			return NetworkType.WIFI;
		}
		if (NetworkUtils2.isMobileConnectedOrConnecting(this)) {
			return NetworkType.MOBILE;
		}
		return NetworkType.OFF;
	}

	public static enum NetworkType {
		WIFI, MOBILE, OFF
	}

	/**
	 * Returns 0 for an empty map.
	 */
	private Long sumBytes(Map<?, Long> diffMap) {
		long sum = 0;
		for (long val : diffMap.values()) {
			sum += val;
		}
		return sum;
	}

	/**
	 * finishAtZero becomes extra_schedule_next. True starts a chain in which each run sets the
	 * next alarm, and false does one run that flushes and resets state.
	 */
	public static void start(Context context, boolean finishAtZero) {
		Intent intent = new Intent(context, NetworkTrafficScannerService.class);
		intent.putExtra("extra_schedule_next", finishAtZero);
		context.startService(intent);
	}

	/**
	 * Cancels next service run scheduled by alarm.
	 */
	public static void cancelNextRun(Context context) {
		if (AppInfoResources.isEnabled()) {
			AppInfoResources.logger.debug("Cancelling next run on alarm. (NetworkTrafficScannerService)");
		}

		// Cancels with a PendingIntent built the same way as the one scheduleNext sets.
		new CancelAlarmTask(context, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, createScheduleNextIntent(context));
	}

	private void scheduleNext() {
		long now = System.currentTimeMillis();
		// The interval comes from settings under NetworkMeasurementIntervalMillis, with the
		// store's default when the key is unset.
		long millis = mSettings.getLong("NetworkMeasurementIntervalMillis", UsedResourcesStore.DEFAULT_INTERVAL_MILLIS);
		long time = now + millis;
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		// An RTC alarm does not wake the device; it is delivered when the device is next awake.
		am.set(AlarmManager.RTC, time, createScheduleNextIntent(this));
		if (AppInfoResources.isEnabled()) {
			AppInfoResources.logger.debug("Next traffic scan scheduled to: " + time);
		}
	}

	public static void scheduleImmediate(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
		// Fires a forced-restart run at the current time, which also keeps scheduling further
		// runs.
		am.set(AlarmManager.RTC, System.currentTimeMillis(), createForceRestartIntent(context));
		if (AppInfoResources.isEnabled()) {
			AppInfoResources.logger.debug("Next traffic scan scheduled to: " + System.currentTimeMillis());
		}
	}

	/**
	 * PendingIntent matching ignores extras, so this and createForceRestartIntent give the same
	 * PendingIntent. With FLAG_UPDATE_CURRENT, the extras of the latest call replace the earlier
	 * ones.
	 */
	private static PendingIntent createScheduleNextIntent(Context context) {
		Intent i = new Intent(context, NetworkTrafficScannerService.class);
		i.putExtra("extra_schedule_next", true);
		return PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	private static PendingIntent createForceRestartIntent(Context context) {
		Intent i = new Intent(context, NetworkTrafficScannerService.class);
		i.putExtra("extra_force_restart", true);
		i.putExtra("extra_schedule_next", true);
		return PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Returns every field to its first-run value, so the next scan builds a new baseline.
	 * runningPackageNames and currentNetworkType are left as they are.
	 */
	private static void resetState() {
		scanCountdown = 5;
		previousUidBytes.clear();
		uidBytes.clear();
		packageDeltaBytes.clear();
		mobileStats.clear();
		mobilePendingBytes.clear();
		wifiStats.clear();
		wifiPendingBytes.clear();
		previousScanStartMillis = -1;
		scanStartMillis = -1;
		totalBytesSinceBoot = -1;
		previousTotalBytes = -1;
	}

	/**
	 * In saveNetworkStats, time holds bytes divided by the byte rate and data holds the
	 * accumulated all-UID total. In estimateStatsFromBaseline, data is the fixed 131.
	 */
	public static class TrafficStats2 {

		long time;
		long data;

		TrafficStats2(long time, long data) {
			this.time = time;
			this.data = data;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			TrafficStats2 stats = (TrafficStats2) o;

			return time == stats.time && data == stats.data;
		}

		@Override
		public int hashCode() {
			// Folds each long into an int the same way Long.hashCode does, then combines the two
			// with 31.
			int result = (int) (time ^ (time >>> 32));
			result = 31 * result + (int) (data ^ (data >>> 32));
			return result;
		}

		@Override
		public String toString() {
			return "Stats{" +
					"time=" + time +
					", data=" + data +
					'}';
		}
	}
}
